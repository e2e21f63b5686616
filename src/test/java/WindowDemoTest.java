/*
 * Checks the window demonstration served by WindowServlet: the grid and its button on the first
 * page, then the dialog that the button opens, whose select field sets the grid's border size, and
 * that pressing the button while the dialog is open does not open another.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;

public class WindowDemoTest {

    private final Browser browser = new Browser(new WindowServlet());

    @Test
    public void showsGridAndButton() {
        assertTrue(browser.page.contains(">Change Border Size</button>"));
        assertTrue(browser.page.contains(">Cell 2,2<"));
        // Only one table is on the page, the demo grid, with its starting border of 1.
        assertEquals(List.of("1"), browser.find("<table style=\"[^\"]*border:(\\d+)px"));
    }

    @Test
    public void dialogSetsGridBorderSizeAndStaysSingle() {
        browser.press("Change Border Size");
        // Each open window is drawn with its title as a legend, so a second legend means the
        // dialog is open.
        assertEquals(List.of("Layout Demonstration", "Change Border Size"), browser.find("<legend>([^<]*)<"));
        // The dialog's select field starts on the grid's current size.
        assertEquals(List.of("1"), browser.find("<option value=\"(\\d)\" selected"));
        // Chooses option 5 and presses Ok in the same post.
        browser.press("Ok", 5);
        assertEquals(List.of("Layout Demonstration"), browser.find("<legend>([^<]*)<"));
        assertEquals(List.of("5"), browser.find("<table style=\"[^\"]*border:(\\d+)px"));
        browser.press("Change Border Size");
        browser.press("Change Border Size");
        // Two presses still leave two windows: the second press does not add another dialog.
        assertEquals(2, browser.find("<legend>([^<]*)<").size());
        // The reopened dialog starts on the size chosen before, 5.
        assertEquals(List.of("5"), browser.find("<option value=\"(\\d)\" selected"));
    }
}
