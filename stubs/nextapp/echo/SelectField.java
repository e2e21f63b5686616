// Stand-in for the UI framework (see README): a drop-down list.
package nextapp.echo;

import java.util.List;

public class SelectField extends Component {

    private final Object[] items;
    private int selectedIndex;

    public SelectField(Object[] items) {
        this.items = items;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public Object getSelectedItem() {
        return items[selectedIndex];
    }

    void render(StringBuilder out, List<Component> inputs) {
        inputs.add(this);
        out.append("<select name=\"").append(inputs.size() - 1).append("\" style=\"").append(style()).append("\">");
        for (int index = 0; index < items.length; index++) {
            out.append("<option value=\"").append(index).append(index == selectedIndex ? "\" selected>" : "\">")
                    .append(escape(items[index].toString())).append("</option>");
        }
        out.append("</select>");
    }
}
