// Stand-in for the UI framework (see README): a table over a model.
package nextapp.echo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import nextapp.echo.table.DefaultTableColumnModel;
import nextapp.echo.table.DefaultTableModel;
import nextapp.echo.table.TableCellRenderer;
import nextapp.echo.table.TableColumn;
import nextapp.echo.table.TableColumnModel;
import nextapp.echo.table.TableHeader;

/**
 * Drawn anew from the model on every page. A new table has a column for each model column;
 * <code>setModel</code> keeps the columns.
 */
public class Table extends Grid {

    private DefaultTableModel model;
    private TableColumnModel columnModel = new DefaultTableColumnModel();
    private final Map<Class<?>, TableCellRenderer> defaultRenderers = new HashMap<>();
    private final TableHeader tableHeader = new TableHeader();

    public Table(DefaultTableModel model) {
        this.model = model;
        for (int column = 0; column < model.getColumnCount(); column++) {
            TableColumn tableColumn = new TableColumn();
            tableColumn.setHeaderValue(model.getColumnName(column));
            columnModel.addColumn(tableColumn);
        }
    }

    public void setModel(DefaultTableModel model) {
        this.model = model;
    }

    public void setColumnModel(TableColumnModel columnModel) {
        this.columnModel = columnModel;
    }

    /**
     * Draws the cells of columns that have no renderer of their own whose value is of the given
     * class or a subclass; <code>Object</code> covers null too.
     */
    public void setDefaultRenderer(Class<?> type, TableCellRenderer renderer) {
        defaultRenderers.put(type, renderer);
    }

    public TableHeader getTableHeader() {
        return tableHeader;
    }

    int getColumnWidth(int column) {
        return columnModel.getColumn(column).getWidth();
    }

    void render(StringBuilder out, List<Component> inputs) {
        rows.clear();
        for (int column = 0; column < columnModel.getColumnCount(); column++) {
            TableColumn tableColumn = columnModel.getColumn(column);
            TableCellRenderer renderer = tableColumn.getHeaderRenderer();
            add(column, 0, cell(renderer == null ? tableHeader.getDefaultRenderer() : renderer,
                    tableColumn.getHeaderValue(), column, -1));
            for (int row = 0; row < model.getRowCount(); row++) {
                Object value = model.getValueAt(column, row);
                renderer = tableColumn.getCellRenderer();
                for (Class<?> type = value == null ? Object.class : value.getClass(); renderer == null && type != null;
                        type = type.getSuperclass()) {
                    renderer = defaultRenderers.get(type);
                }
                add(column, row + 1, cell(renderer, value, column, row));
            }
        }
        super.render(out, inputs);
    }

    private Component cell(TableCellRenderer renderer, Object value, int column, int row) {
        if (renderer == null) {
            return new Label(value == null ? "" : value.toString());
        }
        return renderer.getTableCellRendererComponent(this, value, column, row);
    }
}
