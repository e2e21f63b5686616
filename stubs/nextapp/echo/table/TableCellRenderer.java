// Stand-in for the UI framework (see README): draws a table cell.
package nextapp.echo.table;

import nextapp.echo.Component;
import nextapp.echo.Table;

public interface TableCellRenderer {

    /**
     * The row is -1 for a header cell.
     */
    Component getTableCellRendererComponent(Table table, Object value, int column, int row);
}
