/*
 * Drives a servlet in-process as one browser session, with no server or network: the request,
 * response and session are java.lang.reflect.Proxy objects whose methods answer from plain maps.
 * The constructor loads the first page; press finds a button's form value in the latest page,
 * posts it along with an optional select field choice, then loads the page again, so page always
 * shows the state after the press. find pulls values out of page by regex for the tests'
 * assertions. The session map lives as long as the Browser, so each Browser is its own session.
 */
import static org.junit.Assert.assertTrue;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import nextapp.echoservlet.EchoServer;

/**
 * One browser session on a servlet: shows its page and presses buttons as the page's form posts them.
 */
class Browser {

    private final EchoServer servlet;
    /**
     * Backs the fake HttpSession, so attributes the servlet sets survive between this Browser's
     * requests and are never seen by another Browser.
     */
    private final Map<String, Object> session = new HashMap<>();
    /**
     * HTML of the last request; press always ends with a GET, so after a press it holds a full
     * page.
     */
    String page;

    Browser(EchoServer servlet) {
        this.servlet = servlet;
        // Loads the first page at once, so page is set before any test reads it.
        send("GET", new HashMap<>());
    }

    // Presses the button with this text, posting the page's select field at selectedIndex if given.
    void press(String text, Integer... selectedIndex) {
        // Captures the number in value="..." right before the button's text, e.g. value="0"
        // ...>Change Border Size<; the text is quoted so characters such as a dot match literally,
        // and the first such button on the page wins.
        Matcher button = Pattern.compile("value=\"(\\d+)\"[^>]*>" + Pattern.quote(text) + "<").matcher(page);
        // Fails the test, with the button text as message, when no such button is shown.
        assertTrue(text, button.find());
        Map<String, String> parameters = new HashMap<>();
        parameters.put("button", button.group(1));
        if (selectedIndex.length > 0) {
            // Posts under the name of the first select field on the page; with no select field
            // get(0) throws, and only the first selectedIndex value is used.
            parameters.put(find("<select name=\"(\\d+)\"").get(0), selectedIndex[0].toString());
        }
        send("POST", parameters);
        // The POST's answer carries no page, so the new state is fetched with a GET as a browser
        // would after a redirect.
        send("GET", new HashMap<>());
    }

    // The first group of each match of the regex on the page.
    List<String> find(String regex) {
        List<String> found = new ArrayList<>();
        // Collects group 1 of every match in page order, so the regex must have at least one
        // group.
        for (Matcher matcher = Pattern.compile(regex).matcher(page); matcher.find();) {
            found.add(matcher.group(1));
        }
        return found;
    }

    private void send(String method, Map<String, String> parameters) {
        HttpSession httpSession = fake(HttpSession.class,
                (name, args) -> name.equals("getAttribute") ? session.get(args[0]) : session.put((String) args[0], args[1]));
        StringWriter body = new StringWriter();
        HttpServletRequest request = fake(HttpServletRequest.class, (name, args) -> name.equals("getMethod") ? method
                : name.equals("getSession") ? httpSession : name.equals("getParameter") ? parameters.get(args[0]) : null);
        try {
            // HttpServlet.service picks doGet or doPost from the method the fake request reports.
            servlet.service(request, fake(HttpServletResponse.class,
                    (name, args) -> name.equals("getWriter") ? new PrintWriter(body) : null));
        } catch (Exception e) {
            // Checked exceptions from the servlet become test failures that keep their cause.
            throw new AssertionError(e);
        }
        page = body.toString();
    }

    private static <T> T fake(Class<T> type, BiFunction<String, Object[], Object> answer) {
        // Every interface method, toString and equals included, goes to answer with only its name
        // and arguments.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> answer.apply(method.getName(), args)));
    }
}
