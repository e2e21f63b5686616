// Stand-in for the UI framework (see README): a table's data.
package nextapp.echo.table;

/**
 * Cells are addressed column first.
 */
public class DefaultTableModel {

    private final Object[][] data;
    private final Object[] columns;

    public DefaultTableModel(Object[][] data, Object[] columns) {
        this.data = data;
        this.columns = columns;
    }

    public int getColumnCount() {
        return columns.length;
    }

    public int getRowCount() {
        return data.length;
    }

    public String getColumnName(int column) {
        return String.valueOf(columns[column]);
    }

    public Object getValueAt(int column, int row) {
        return data[row][column];
    }

    public void setValueAt(Object value, int column, int row) {
        data[row][column] = value;
    }
}
