// Stand-in for the UI framework (see README): a pane of content.
package nextapp.echo;

/**
 * Inside a <code>ContainerPane</code>, a pane with no width or height set takes the room left.
 */
public class ContentPane extends Component {

    private int width, height, scrollBarPolicy;
    private Insets insets;

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * 2 shows no scroll bars.
     */
    public void setScrollBarPolicy(int scrollBarPolicy) {
        this.scrollBarPolicy = scrollBarPolicy;
    }

    public void setInsets(Insets insets) {
        this.insets = insets;
    }

    String style() {
        return super.style() + (width > 0 ? "width:" + width + "px;" : "") + (height > 0 ? "height:" + height + "px;" : "")
                + (width > 0 || height > 0 ? "flex:none;" : "flex:1;") + (insets == null ? "" : insets)
                + "overflow:" + (scrollBarPolicy == 2 ? "hidden;" : "auto;");
    }
}
