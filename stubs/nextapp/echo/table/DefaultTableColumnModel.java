// Stand-in for the UI framework (see README): a list of columns.
package nextapp.echo.table;

import java.util.ArrayList;
import java.util.List;

public class DefaultTableColumnModel implements TableColumnModel {

    private final List<TableColumn> columns = new ArrayList<>();

    public void addColumn(TableColumn column) {
        columns.add(column);
    }

    public TableColumn getColumn(int index) {
        return columns.get(index);
    }

    public int getColumnCount() {
        return columns.size();
    }
}
