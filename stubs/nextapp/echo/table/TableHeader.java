// Stand-in for the UI framework (see README): a table's header row.
package nextapp.echo.table;

public class TableHeader {

    private TableCellRenderer defaultRenderer;

    public TableCellRenderer getDefaultRenderer() {
        return defaultRenderer;
    }

    public void setDefaultRenderer(TableCellRenderer defaultRenderer) {
        this.defaultRenderer = defaultRenderer;
    }
}
