// Stand-in for the UI framework (see README): a table's columns.
package nextapp.echo.table;

// Column i shows the model's column i.
public interface TableColumnModel {

    void addColumn(TableColumn column);

    TableColumn getColumn(int index);

    int getColumnCount();
}
