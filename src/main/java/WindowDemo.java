/*
 * Replaces the inherited border-size action with a popup window in which the user picks a grid
 * border size from 0 to 8. changeBorderSize builds the popup and its select field and stores both
 * in fields that the Ok button's listener reads later. On Ok, the chosen text is parsed back to an
 * integer and applied to demoGrid, then the popup is disposed and cleared.
 */
import nextapp.echo.Button;
import nextapp.echo.Color;
import nextapp.echo.ContainerPane;
import nextapp.echo.ContentPane;
import nextapp.echo.Filler;
import nextapp.echo.Label;
import nextapp.echo.SelectField;
import nextapp.echo.Window;
import nextapp.echo.event.ActionEvent;
import nextapp.echo.event.ActionListener;

class WindowDemo
extends LayoutDemo {
    
    private SelectField select;
    private Window popup = null;

    /**
     * @see LayoutDemo#changeBorderSize()
     */
    public void changeBorderSize() {
        // Disposes an earlier popup that is still visible, so a repeated call does not leave two
        // open.
        if (popup != null && popup.isVisible()) {
            popup.dispose();
        }
        popup = new Window("Change Border Size");
        popup.setWidth(300);
        popup.setHeight(150);
        popup.setDefaultCloseOperation(3);
        
        ContentPane mainPane = new ContentPane();
        mainPane.add(new Label("Select a border size for the grid:"));
        mainPane.add(Filler.createVerticalStrut(10));
        // Index i holds the text of i, so setting the current border size as the selected index
        // selects that size. This needs the size to lie between 0 and 8.
        Object[] items = new Object[9];
        for (int index = 0; index <= 8; ++index) {
            items[index] = Integer.toString(index);
        }
        select = new SelectField(items);
        select.setSelectedIndex(demoGrid.getBorderSize());
        mainPane.add(select);
        
        ContentPane buttonPane = new ContentPane();
        buttonPane.setHeight(30);
        buttonPane.setForeground(Color.WHITE);
        buttonPane.setBackground(BUTTON_PANE_BLUE);
        buttonPane.setScrollBarPolicy(2);
        Button ok = new Button("Ok");
        buttonPane.add(ok);
        ok.addActionListener(new ActionListener() {

            /**
             * @see nextapp.echo.event.ActionListener#actionPerformed(nextapp.echo.event.ActionEvent)
             */
            public void actionPerformed(ActionEvent e) {
                // Parsing the selected text gives back the number, so picking "5" sets a border
                // size of 5.
                demoGrid.setBorderSize(Integer.parseInt(select.getSelectedItem().toString()));
                popup.dispose();
                // Clearing the field lets the next call skip the dispose check.
                popup = null;
            }
            
        });
        ContainerPane container = new ContainerPane();
        container.setOrientation(1);
        container.add(mainPane);
        container.add(buttonPane);
        popup.setContent(container);
        
        addWindow(popup);
    }

}
