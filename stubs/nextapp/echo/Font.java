// Stand-in for the UI framework (see README): a typeface, style and size.
package nextapp.echo;

public class Font {

    public static final String VERDANA = "Verdana,sans-serif";
    public static final String TIMES_ROMAN = "'Times New Roman',serif";

    private final String typeface;
    private final int style, size;

    /**
     * Style bits: 1 bold, 2 italic.
     */
    public Font(String typeface, int style, int size) {
        this.typeface = typeface;
        this.style = style;
        this.size = size;
    }

    public String toString() {
        return "font:" + ((style & 2) != 0 ? "italic " : "") + ((style & 1) != 0 ? "bold " : "")
                + size + "pt " + typeface + ";";
    }
}
