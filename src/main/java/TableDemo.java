/*
 * Builds a demo screen of three tables that share one two-column data model of product names and
 * prices, placed beside a set of buttons that change them. Every button reports to
 * actionPerformed, which uses the action command to pick a method that either rebuilds or edits
 * the shared model, or changes border color, border size or cell margin on all three tables at
 * once. init must run createModel before createDemoTable, because each table is built on the
 * current model. The tables differ only in rendering: default renderers, renderers set for the
 * whole table, or per-column renderers from a column model.
 */
import nextapp.echo.Button;
import nextapp.echo.Color;
import nextapp.echo.Component;
import nextapp.echo.ContainerPane;
import nextapp.echo.ContentPane;
import nextapp.echo.EchoInstance;
import nextapp.echo.Filler;
import nextapp.echo.Font;
import nextapp.echo.Grid;
import nextapp.echo.Insets;
import nextapp.echo.Label;
import nextapp.echo.Panel;
import nextapp.echo.Table;
import nextapp.echo.Window;
import nextapp.echo.event.ActionEvent;
import nextapp.echo.event.ActionListener;
import nextapp.echo.table.DefaultTableColumnModel;
import nextapp.echo.table.DefaultTableModel;
import nextapp.echo.table.TableCellRenderer;
import nextapp.echo.table.TableColumn;
import nextapp.echo.table.TableColumnModel;

/**
 * <code>Table</code> demonstration application.
 * 
 */
class TableDemo 
extends EchoInstance 
implements ActionListener {

    public static final Color TITLE_PANE_GRAY = new Color(0x4f, 0x4f, 0x4f);
    public static final Color BUTTON_PANE_BLUE = new Color(0x6f, 0x6f, 0x7f);
    public static final Font TITLE_FONT = new Font(Font.VERDANA, 2, 18);
    
    /**
     * Each button built in init carries one of these action commands, and actionPerformed matches
     * that command to a branch, so a button and its branch must use the same constant.
     */
    private static final String ACTION_REPLACE_MODEL = "replaceModel";
    private static final String ACTION_UPDATE_MODEL = "updateModel";
    private static final String ACTION_CHANGE_BORDER_COLOR = "changeBorderColor";
    private static final String ACTION_CHANGE_CELL_MARGIN = "changeCellMargin";
    private static final String ACTION_CHANGE_BORDER_SIZE = "changeBorderSize";
    
    /**
     * Renders every cell as a yellow panel holding the value's text. A null value yields an empty
     * yellow panel with no label, and a new panel is built on each call.
     */
    private static final TableCellRenderer BASIC_RENDERER = new TableCellRenderer() {
        private Font CELL_FONT = new Font(Font.VERDANA, 0, 10);
    
        /**
         * @see nextapp.echo.table.TableCellRenderer#getTableCellRendererComponent(nextapp.echo.Table, 
         *      java.lang.Object, int, int)
         */
        public Component getTableCellRendererComponent(Table table, Object value, int col, int row) {
            Panel cell = new Panel();
            cell.setForeground(Color.BLACK);
            cell.setBackground(Color.YELLOW);
            if (value != null) {
                Label label = new Label(value.toString());
                label.setFont(CELL_FONT);
                cell.add(label);
            }
            return cell;
        }
    };
    
    /**
     * Works like BASIC_RENDERER but uses light gray and a larger font. It draws the header cells
     * of Table B and of both columns in Table C.
     */
    private static final TableCellRenderer HEADER_RENDERER = new TableCellRenderer() {
        private Font CELL_FONT = new Font(Font.VERDANA, 3, 18);
        /**
         * @see nextapp.echo.table.TableCellRenderer#getTableCellRendererComponent(nextapp.echo.Table, 
         *      java.lang.Object, int, int)
         */
        public Component getTableCellRendererComponent(Table table, Object value, int col, int row) {
            Panel cell = new Panel();
            cell.setForeground(Color.BLACK);
            cell.setBackground(Color.LIGHTGRAY);
            if (value != null) {
                Label label = new Label(value.toString());
                label.setFont(CELL_FONT);
                cell.add(label);
            }
            return cell;
        }
    };
    
    /**
     * Draws the Price column of Table C. Numbers get a green shade that grows paler as the value
     * rises: a price of 40 gives 40 * 2.5 = 100, so Color(100, 255, 100). Prices in the model's 0
     * to 100 range keep the red and blue channels between 0 and 250. Anything else, including the
     * null Pears price, is shown on red.
     */
    private static final TableCellRenderer COLORED_RENDERER = new TableCellRenderer() {
        private Font CELL_FONT = new Font(Font.TIMES_ROMAN, 2, 12);
    
        /**
         * @see nextapp.echo.table.TableCellRenderer#getTableCellRendererComponent(nextapp.echo.Table, 
         * java.lang.Object, int, int)
         */
        public Component getTableCellRendererComponent(Table table, Object value, int col, int row) {
            Label label;
            // A null value still gets an empty label, so the cell always has a component to color.
            if (value == null) label = new Label("");
            else label = new Label(value.toString());
            label.setForeground(Color.BLACK);
            label.setFont(CELL_FONT);
                    
            if (value instanceof Number) {
                Number aNumber = (Number) value;
                // intValue truncates before scaling, so 39.9 becomes 39, then 97.5, then 97 after
                // the cast.
                int val = (int) (aNumber.intValue()*2.5);
                Color color = new Color(val, 255, val);
                label.setBackground(color);
                label.setHorizontalAlignment(8);
            } else {
                label.setBackground(Color.RED);
                label.setHorizontalAlignment(2);
            }
            return label;
        }
    };
    
    /**
     * A single model is shared by all three tables. replaceModel swaps it out and updateModel
     * edits it in place, so every table shows the same data.
     */
    private DefaultTableModel demoModel;
    /**
     * Kept as fields so the button handlers can restyle all three tables. They are null until init
     * runs.
     */
    private Table demoTable, demoTable2, demoTable3;
        
	/**
	 * @see nextapp.echo.event.ActionListener#actionPerformed(nextapp.echo.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
	    // A command that matches none of the constants is ignored.
	    if (ACTION_REPLACE_MODEL.equals(e.getActionCommand())) {
	        replaceModel();
        } else if (ACTION_UPDATE_MODEL.equals(e.getActionCommand())) {
	        updateModel();
        } else if (ACTION_CHANGE_BORDER_COLOR.equals(e.getActionCommand())) {
	        changeBorderColor();
        } else if (ACTION_CHANGE_CELL_MARGIN.equals(e.getActionCommand())) {
	        changeCellMargin();
        } else if (ACTION_CHANGE_BORDER_SIZE.equals(e.getActionCommand())) {
	        changeBorderSize();
        }
    }
	
    public void changeBorderColor() {
        // Each table gets its own random dark color, so the three borders usually differ.
        demoTable.setBorderColor(randomColor(false));
        demoTable2.setBorderColor(randomColor(false));
        demoTable3.setBorderColor(randomColor(false));
    }
    
    public void changeBorderSize() {
        // Only Table A's size is read, and the result is written to all three tables to keep them
        // in step. From the initial 1 the cycle runs 1, 2, 4, 8, 0, 1.
        int size = demoTable.getBorderSize();
        if (size == 0) {
            size = 1;
        } else if (size < 8) {
            size = size * 2;
        } else {
            size = 0;
        }
        demoTable.setBorderSize(size);
        demoTable2.setBorderSize(size);
        demoTable3.setBorderSize(size);
    }
    
    public void changeCellMargin() {
        // Read from Table A and applied to all three tables. From the initial 4 the sequence is 4,
        // 10, 22, 0, 2, 6, 14, 30, 0, because any margin of 15 or more wraps to 0.
        int margin = demoTable.getCellMargin();
        if (margin < 15) {
            margin = margin * 2 + 2;
        } else {
            margin = 0;
        }
        demoTable.setCellMargin(margin);
        demoTable2.setCellMargin(margin);
        demoTable3.setCellMargin(margin);
    }
    
    private TableColumnModel createColumnModel() {
        // The order in which columns are added sets the display order: Product first, then Price.
        // Both columns use HEADER_RENDERER for their headers, and only Price gets a fixed width of
        // 300.
        TableColumnModel model = new DefaultTableColumnModel();
        TableColumn product = new TableColumn();
        product.setHeaderValue("Product");
        product.setCellRenderer(BASIC_RENDERER);
        product.setHeaderRenderer(HEADER_RENDERER);
        model.addColumn(product);
        TableColumn price = new TableColumn();
        price.setHeaderValue("Price");
        price.setCellRenderer(COLORED_RENDERER);
        price.setHeaderRenderer(HEADER_RENDERER);
        price.setWidth(300);
        model.addColumn(price);
        return model;
    }
    
    /**
     * Creates a <code>DefaultTableModel</code> and populates it with some content.
     */
    public void createModel() {
        // Prices are random values from 0 to 100 in three different Number types, and Pears has no
        // price. Together they exercise both branches of COLORED_RENDERER.
        Object[][] data = new Object[][] {
            { "Apples",      new Double(Math.random()*100) },
            { "Pears",       null },
            { "Oranges",     new Long(Math.round(Math.random()*100)) },
            { "Nashi Pears", new Float(Math.random()*100) }
        };
        // These names become the headers for Tables A and B. Table C sets its own header values in
        // createColumnModel.
        Object[] columns = new Object[] {"Product", "Price"};
        demoModel = new DefaultTableModel(data, columns);
    }
    
    public void replaceModel() {
        // Builds a fresh model with new random prices and hands it to each table, so all three
        // stop using the old model.
        createModel();
        demoTable.setModel(demoModel);
        demoTable2.setModel(demoModel);
        demoTable3.setModel(demoModel);
    }
    
    public void updateModel() {
        // demoModel is null only before createModel first runs, so building a whole model is the
        // fallback.
        if (demoModel == null) {
            replaceModel();
            return;
        }
        // Writes new random prices using the same Number types as createModel. The indexes follow
        // the column-then-row order seen in the renderer signatures, so column 1 of rows 0, 2 and
        // 3 changes and the Pears price stays null.
        demoModel.setValueAt(new Double(Math.random()*100), 1, 0);
        demoModel.setValueAt(new Long(Math.round(Math.random()*100)), 1, 2);
        demoModel.setValueAt(new Float(Math.random()*100), 1, 3);
    }
    
    public Table createDemoTable() {
        // Uses demoModel as it stands at call time, so createModel must have run first.
        Table table = new Table(demoModel);
        table.setCellMargin(4);
        // randomColor(false) keeps each channel under 128, which gives dark borders.
        table.setBorderColor(randomColor(false));
        table.setBorderSize(1);
        return table;
    }
    
	/**
     * Builds the main window of the demonstration.
	 */
	public Window init() {        
        Panel titlePanel = new Panel();
        titlePanel.setHorizontalAlignment(4);
        titlePanel.add(new Label("Table Demonstration"));

        ContentPane titlePane = new ContentPane();
        titlePane.setHeight(40);
        titlePane.setScrollBarPolicy(2);
        titlePane.setForeground(Color.WHITE);
        titlePane.setBackground(TITLE_PANE_GRAY);
        titlePane.setFont(TITLE_FONT);
        titlePane.add(titlePanel);

        // Each button carries an action command constant and reports to this instance, so
        // actionPerformed handles all five.
        Grid buttonGrid = new Grid();
        buttonGrid.setCellMargin(5);
        Button button = new Button("Replace current TableModel");
        button.setActionCommand(ACTION_REPLACE_MODEL);
        button.addActionListener(this);
        buttonGrid.add(0, 0, button);
        button = new Button("Update cells in current TableModel");
        button.setActionCommand(ACTION_UPDATE_MODEL);
        button.addActionListener(this);
        buttonGrid.add(0, 1, button);
        button = new Button("Change Border Size");
        button.setActionCommand(ACTION_CHANGE_BORDER_SIZE);
        button.addActionListener(this);
        buttonGrid.add(0, 2, button);
        button = new Button("Change Border Color");
        button.setActionCommand(ACTION_CHANGE_BORDER_COLOR);
        button.addActionListener(this);
        buttonGrid.add(0, 3, button);
        button = new Button("Change Cell Margin");
        button.setActionCommand(ACTION_CHANGE_CELL_MARGIN);
        button.addActionListener(this);
        buttonGrid.add(0, 4, button);
        
        ContentPane buttonPane = new ContentPane();
        buttonPane.setWidth(100);
        buttonPane.setScrollBarPolicy(2);
        buttonPane.setInsets(new Insets(0,30,0,0));
        buttonPane.setForeground(Color.WHITE);
        buttonPane.setBackground(BUTTON_PANE_BLUE);
        buttonPane.add(buttonGrid);
        
        ContentPane mainPane = new ContentPane();

        // The model must exist before the first createDemoTable call below.
        createModel();
        demoTable = createDemoTable();
        mainPane.add(demoTable);
        mainPane.add(Filler.createVerticalStrut(10));
        mainPane.add(new Label("Table A: A Table populated from a TableModel using the default renderer."));
        mainPane.add(Filler.createVerticalStrut(30));
        demoTable2 = createDemoTable();
        // Table B changes only its renderers: BASIC_RENDERER for every cell whose class is Object,
        // and HEADER_RENDERER for its header.
        demoTable2.setDefaultRenderer(Object.class, BASIC_RENDERER);
        demoTable2.getTableHeader().setDefaultRenderer(HEADER_RENDERER);
        mainPane.add(demoTable2);
        mainPane.add(Filler.createVerticalStrut(10));
        mainPane.add(new Label("Table B: A Table where the DefaultHeaderRenderer and DefaultCellRenderer for the table have been assigned."));
        mainPane.add(Filler.createVerticalStrut(30));
        demoTable3 = createDemoTable();
        // Table C replaces its column model after construction, so it takes its renderers, header
        // text and Price width from createColumnModel.
        demoTable3.setColumnModel(createColumnModel());
        mainPane.add(demoTable3);
        mainPane.add(Filler.createVerticalStrut(10));
        mainPane.add(new Label("Table C: A Table using a TableColumn model to style the table. The render for the Price column is changing the cell color based on the numeric value in the cell."));
        mainPane.add(Filler.createVerticalStrut(30));
        
        ContainerPane horizontalContainer = new ContainerPane();
        horizontalContainer.setOrientation(0);
        horizontalContainer.add(buttonPane);
        horizontalContainer.add(mainPane);
        
        ContainerPane verticalContainer = new ContainerPane();
        verticalContainer.setOrientation(1);
        verticalContainer.add(titlePane);
        verticalContainer.add(horizontalContainer);
        
        

        Window window = new Window("Table Demonstration");
        window.setContent(verticalContainer);
        return window;
	}
    
    public Color randomColor(boolean light) {
        // Math.floor(Math.random()*128) gives 0 to 127, and light adds 128. Light colors therefore
        // use 128 to 255 per channel and dark ones 0 to 127.
        int red = (int) Math.floor(Math.random()*128) + (light?128:0);
        int green = (int) Math.floor(Math.random()*128) + (light?128:0);
        int blue = (int) Math.floor(Math.random()*128) + (light?128:0);
        return new Color(red, green, blue);
    }

}
