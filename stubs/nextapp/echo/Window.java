// Stand-in for the UI framework (see README): a window of the application.
package nextapp.echo;

import java.util.List;

public class Window {

    private final String title;
    private int width, height;
    private Component content;
    EchoInstance instance;

    public Window(String title) {
        this.title = title;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setDefaultCloseOperation(int defaultCloseOperation) {
        // The page draws no close box: a window closes only through dispose().
    }

    public void setContent(Component content) {
        this.content = content;
    }

    public boolean isVisible() {
        return instance != null;
    }

    public void dispose() {
        if (instance != null) {
            instance.windows.remove(this);
            instance = null;
        }
    }

    public void render(StringBuilder out, List<Component> inputs) {
        out.append("<fieldset style=\"").append(width > 0 ? "width:" + width + "px;" : "")
                .append(height > 0 ? "height:" + height + "px;" : "").append("\"><legend>").append(Component.escape(title))
                .append("</legend>");
        content.render(out, inputs);
        out.append("</fieldset>");
    }
}
