/*
 * Checks the table demonstration served by TableServlet, reading everything from the HTML that a
 * Browser fetches. The helpers prices and borders pull the shown prices and the four table borders
 * out of the page, and prices also asserts that the three tables agree. JUnit builds a new test
 * object, and so a new Browser and session, for every test method, so each test starts from the
 * demo's first page.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class TableDemoTest {

    private final Browser browser = new Browser(new TableServlet());

    /**
     * The prices shown, the same in Tables A, B and C: three priced rows each.
     */
    private List<String> prices() {
        // Matches text that starts with a digit and sits directly between tags, which picks out
        // price cells but no names, titles or labels.
        List<String> prices = browser.find(">(\\d[^<]*)<");
        // Nine values means three tables of three priced rows each.
        assertEquals(9, prices.size());
        // Each table must show the same three prices in the same order, which is how sharing one
        // model shows in the page.
        assertEquals(Collections.nCopies(3, prices.subList(0, 3)), List.of(prices.subList(0, 3), prices.subList(3, 6), prices.subList(6, 9)));
        return prices.subList(0, 3);
    }

    /**
     * The borders of the button grid, then of Tables A, B and C.
     */
    private List<String> borders() {
        // Group 1 is the whole border declaration, size and colour together, so a change of either
        // changes the string.
        return browser.find("<table style=\"[^\"]*border:(\\d+px solid #\\w+)");
    }

    @Test
    public void showsTitleButtonsAndThreeTablesOverOneModel() {
        for (String text : new String[] {"Table Demonstration", "Replace current TableModel", "Update cells in current TableModel",
                "Change Border Size", "Change Border Color", "Change Cell Margin"}) {
            // The > and < around the text make it match a whole text node, not part of a longer
            // one.
            assertTrue(text, browser.page.contains(">" + text + "<"));
        }
        // The four product names must appear three times in this order, once per table; the regex
        // takes capitalised words ending in s, with an optional Nashi in front.
        assertEquals(String.join(",", Collections.nCopies(3, "Apples,Pears,Oranges,Nashi Pears")),
                String.join(",", browser.find(">((Nashi )?[A-Z][a-z]+s)<")));
        // Table B's default renderers, Table C's Product and header renderers.
        assertEquals(12, browser.find("(background:#ffff00;)").size());
        assertEquals(4, browser.find("(background:#c0c0c0;)").size());
        // Table C's prices: a green shade from the value, and red for Pears' empty one.
        List<String> prices = prices(), greens = browser.find("background:#(\\w\\wff\\w\\w);[^\"]*\">\\d");
        for (int row = 0; row < 3; row++) {
            // The price is truncated to an int, scaled by 2.5 and truncated again; e.g. 40.7 gives
            // 40, then 100, so the expected colour is 64ff64.
            int shade = (int) ((int) Double.parseDouble(prices.get(row)) * 2.5);
            assertEquals(String.format("%02xff%02x", shade, shade), greens.get(row));
        }
        // The red cell must be followed straight by an empty div, that is a cell with no text, and
        // exactly one may exist on the page.
        assertEquals(1, browser.find("(background:#ff0000;)[^\"]*\"></div>").size());
    }

    @Test
    public void replaceModelGivesAllTablesNewPrices() {
        List<String> before = prices();
        browser.press("Replace current TableModel");
        // prices also checks that all three tables still agree after the replacement.
        assertNotEquals(before, prices());
    }

    @Test
    public void updateModelChangesPricesButPearsInEveryTable() {
        browser.press("Replace current TableModel");
        List<String> before = prices();
        browser.press("Update cells in current TableModel");
        List<String> after = prices();
        // Only the first and last of the three priced rows must change; the middle one is not
        // checked.
        assertNotEquals(before.get(0), after.get(0));
        assertNotEquals(before.get(2), after.get(2));
        // The empty red cell survives the update, still exactly once.
        assertEquals(1, browser.find("(background:#ff0000;)[^\"]*\"></div>").size());
    }

    @Test
    public void changeBorderSizeCyclesOnAllTables() {
        // Five presses walk through 2, 4, 8 and 0 and end back at the starting 1; the first table
        // on the page, the button grid, stays at 0 throughout.
        for (int size : new int[] {2, 4, 8, 0, 1}) {
            browser.press("Change Border Size");
            assertEquals(List.of("0", "" + size, "" + size, "" + size), browser.find("<table style=\"[^\"]*border:(\\d+)px"));
        }
    }

    @Test
    public void changeBorderColorGivesEachTableANewDarkColor() {
        List<String> before = borders();
        browser.press("Change Border Color");
        for (int table = 1; table <= 3; table++) {
            // borders is read again after the press; index 0, the button grid, is not compared.
            assertNotEquals(before.get(table), borders().get(table));
            // Each hex pair of the new colour begins with 0 to 7, so every channel is below 80
            // hex.
            assertTrue(borders().get(table).matches(".*#[0-7]\\w[0-7]\\w[0-7]\\w"));
        }
    }

    @Test
    public void changeCellMarginCyclesOnAllTables() {
        // Four presses go through 10, 22 and 0 and end on 2.
        for (int margin : new int[] {10, 22, 0, 2}) {
            browser.press("Change Cell Margin");
            // Three tables of five rows and two columns.
            assertEquals(30, browser.find("(padding:" + margin + "px;)").size());
        }
    }

    @Test
    public void eachSessionHasItsOwnDemo() {
        // A second Browser brings its own session map, so it gets its own demo instance.
        Browser other = new Browser(new TableServlet());
        browser.press("Change Border Size");
        assertEquals(List.of("0", "1", "1", "1"), other.find("<table style=\"[^\"]*border:(\\d+)px"));
    }
}
