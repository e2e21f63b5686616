// Stand-in for the UI framework (see README): empty space.
package nextapp.echo;

public class Filler extends Component {

    private final int height;

    private Filler(int height) {
        this.height = height;
    }

    public static Filler createVerticalStrut(int height) {
        return new Filler(height);
    }

    String style() {
        return "height:" + height + "px;";
    }
}
