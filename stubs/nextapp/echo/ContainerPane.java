// Stand-in for the UI framework (see README): lays out panes.
package nextapp.echo;

public class ContainerPane extends Component {

    private int orientation;

    /**
     * 0 places the panes side by side, 1 stacks them.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    String style() {
        return super.style() + "display:flex;flex-direction:" + (orientation == 0 ? "row;" : "column;");
    }
}
