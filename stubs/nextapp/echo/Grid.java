// Stand-in for the UI framework (see README): components in rows and columns.
package nextapp.echo;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Drawn as an HTML table; the border goes round the grid and each cell.
 */
public class Grid extends Component {

    // Cells by row, then by column.
    final Map<Integer, Map<Integer, Component>> rows = new TreeMap<>();
    private int borderSize, cellMargin;
    private Color borderColor = Color.BLACK;

    public void add(int column, int row, Component component) {
        rows.computeIfAbsent(row, key -> new TreeMap<>()).put(column, component);
    }

    public int getBorderSize() {
        return borderSize;
    }

    public void setBorderSize(int borderSize) {
        this.borderSize = borderSize;
    }

    public void setBorderColor(Color borderColor) {
        this.borderColor = borderColor;
    }

    public int getCellMargin() {
        return cellMargin;
    }

    public void setCellMargin(int cellMargin) {
        this.cellMargin = cellMargin;
    }

    /**
     * In pixels, 0 where none is set.
     */
    int getColumnWidth(int column) {
        return 0;
    }

    void render(StringBuilder out, List<Component> inputs) {
        String border = "border:" + borderSize + "px solid " + borderColor + ";";
        out.append("<table style=\"border-collapse:collapse;").append(style()).append(border).append("\">");
        for (Map<Integer, Component> row : rows.values()) {
            out.append("<tr>");
            for (Map.Entry<Integer, Component> cell : row.entrySet()) {
                int width = getColumnWidth(cell.getKey());
                out.append("<td style=\"").append(border).append("padding:").append(cellMargin).append("px;")
                        .append(width > 0 ? "width:" + width + "px;" : "").append("\">");
                cell.getValue().render(out, inputs);
                out.append("</td>");
            }
            out.append("</tr>");
        }
        out.append("</table>");
    }
}
