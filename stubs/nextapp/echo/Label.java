// Stand-in for the UI framework (see README): a line of text.
package nextapp.echo;

import java.util.List;

public class Label extends Component {

    private final String text;

    public Label(String text) {
        this.text = text;
    }

    void render(StringBuilder out, List<Component> inputs) {
        out.append("<div style=\"").append(style()).append("\">").append(escape(text)).append("</div>");
    }
}
