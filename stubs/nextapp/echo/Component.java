// Stand-in for the UI framework (see README): the base of all components.
package nextapp.echo;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds what components share and draws them as HTML: a <code>div</code> of the children.
 */
public class Component {

    private final List<Component> children = new ArrayList<>();
    private Color foreground, background;
    private Font font;
    private int horizontalAlignment;

    public void add(Component component) {
        children.add(component);
    }

    public void setForeground(Color foreground) {
        this.foreground = foreground;
    }

    public void setBackground(Color background) {
        this.background = background;
    }

    public void setFont(Font font) {
        this.font = font;
    }

    /**
     * 2 is left, 4 centre, 8 right.
     */
    public void setHorizontalAlignment(int horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
    }

    /**
     * The CSS declarations of this component; an empty one keeps a line's height.
     */
    String style() {
        return "min-height:1em;" + (foreground == null ? "" : "color:" + foreground + ";")
                + (background == null ? "" : "background:" + background + ";")
                + (font == null ? "" : font)
                + (horizontalAlignment == 0 ? "" : "text-align:"
                        + (horizontalAlignment == 2 ? "left" : horizontalAlignment == 4 ? "center" : "right") + ";");
    }

    /**
     * Appends this component's HTML to out; buttons and select fields add themselves to inputs,
     * and their index there names them in the form.
     */
    void render(StringBuilder out, List<Component> inputs) {
        out.append("<div style=\"").append(style()).append("\">");
        for (Component child : children) {
            child.render(out, inputs);
        }
        out.append("</div>");
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
