// Stand-in for the UI framework (see README): an RGB colour.
package nextapp.echo;

public class Color {

    public static final Color BLACK = new Color(0, 0, 0);
    public static final Color WHITE = new Color(255, 255, 255);
    public static final Color RED = new Color(255, 0, 0);
    public static final Color YELLOW = new Color(255, 255, 0);
    public static final Color LIGHTGRAY = new Color(192, 192, 192);

    private final int red, green, blue;

    public Color(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public String toString() {
        return String.format("#%02x%02x%02x", red, green, blue);
    }
}
