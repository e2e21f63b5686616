// Stand-in for the UI framework (see README): space around a pane's content.
package nextapp.echo;

public class Insets {

    private final int top, left, bottom, right;

    public Insets(int top, int left, int bottom, int right) {
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
    }

    public String toString() {
        return "padding:" + top + "px " + right + "px " + bottom + "px " + left + "px;";
    }
}
