/*
 * Builds the window of a layout demonstration: a title bar stacked above a row that holds a pane
 * with one button and a pane with a three-by-three grid of labels. init creates every component
 * and keeps the grid in demoGrid. The button carries a fixed action command and this object as its
 * listener, so a press reaches actionPerformed, which hands off to changeBorderSize for the
 * subclass to act on the grid. init must run before any press, since demoGrid stays null until
 * then.
 */
import nextapp.echo.Button;
import nextapp.echo.Color;
import nextapp.echo.ContainerPane;
import nextapp.echo.ContentPane;
import nextapp.echo.EchoInstance;
import nextapp.echo.Grid;
import nextapp.echo.Label;
import nextapp.echo.Window;
import nextapp.echo.event.ActionEvent;
import nextapp.echo.event.ActionListener;

/**
 * Base of the layout demonstrations: a title bar, a button pane and a <code>Grid</code> whose
 * border size the subclass changes.
 */
abstract class LayoutDemo 
extends EchoInstance 
implements ActionListener {

    /**
     * Shared with <code>TableDemo</code>, as are the title bar's colour and font.
     */
    public static final Color BUTTON_PANE_BLUE = TableDemo.BUTTON_PANE_BLUE;
    
    /**
     * The button is given this command and actionPerformed tests for the same constant, so the two
     * cannot drift apart.
     */
    private static final String ACTION_CHANGE_BORDER_SIZE = "changeBorderSize";
    
    /**
     * Starts with a border size of 1, within the 0 to 8 that WindowDemo's dialog offers.
     */
    protected Grid demoGrid;

    /**
     * @see nextapp.echo.event.ActionListener#actionPerformed(nextapp.echo.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent e) {
        // Comparing from the constant's side means an event with a null command is ignored instead
        // of throwing; any other command is ignored too.
        if (ACTION_CHANGE_BORDER_SIZE.equals(e.getActionCommand())) {
            changeBorderSize();
        }
    }
    
    /**
     * Runs once per press of the border-size button, which only exists after init has built
     * demoGrid.
     */
    public abstract void changeBorderSize();
    
    /**
     * Builds the main window of the demonstration.
     */
    public Window init() {
        ContentPane titlePane = new ContentPane();
        titlePane.setHeight(40);
        titlePane.setForeground(Color.WHITE);
        titlePane.setBackground(TableDemo.TITLE_PANE_GRAY);
        titlePane.setFont(TableDemo.TITLE_FONT);
        titlePane.add(new Label("Layout Demonstration"));

        Button button = new Button("Change Border Size");
        button.setActionCommand(ACTION_CHANGE_BORDER_SIZE);
        button.addActionListener(this);
        
        ContentPane buttonPane = new ContentPane();
        buttonPane.setWidth(100);
        buttonPane.setBackground(BUTTON_PANE_BLUE);
        buttonPane.add(button);
        
        demoGrid = new Grid();
        demoGrid.setBorderSize(1);
        demoGrid.setCellMargin(5);
        // The outer loop walks columns, and Grid.add takes the column before the row, so each
        // label names its own place, e.g. column 2, row 1 shows Cell 2,1.
        for (int column = 0; column < 3; ++column) {
            for (int row = 0; row < 3; ++row) {
                demoGrid.add(column, row, new Label("Cell " + column + "," + row));
            }
        }
        ContentPane mainPane = new ContentPane();
        mainPane.add(demoGrid);
        
        ContainerPane horizontalContainer = new ContainerPane();
        // Orientation 0 here and 1 for verticalContainer give a row of button pane and main pane
        // under the title bar.
        horizontalContainer.setOrientation(0);
        horizontalContainer.add(buttonPane);
        horizontalContainer.add(mainPane);
        
        ContainerPane verticalContainer = new ContainerPane();
        verticalContainer.setOrientation(1);
        verticalContainer.add(titlePane);
        verticalContainer.add(horizontalContainer);
        
        // The window title repeats the title label's text; WindowDemoTest looks for it as the
        // page's first legend.
        Window window = new Window("Layout Demonstration");
        window.setContent(verticalContainer);
        // The window is only returned; EchoServer.getInstance registers it through addWindow.
        return window;
    }
}
