// Stand-in for the UI framework (see README): serves an application as HTML pages.
package nextapp.echoservlet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import nextapp.echo.Button;
import nextapp.echo.Component;
import nextapp.echo.EchoInstance;
import nextapp.echo.SelectField;
import nextapp.echo.Window;

/**
 * Keeps an application for each HTTP session. GET shows its open windows in one form; POST applies
 * the form's select fields, then presses its button.
 */
public abstract class EchoServer extends HttpServlet {

    public abstract EchoInstance newInstance();

    private EchoInstance getInstance(HttpSession session) {
        EchoInstance instance = (EchoInstance) session.getAttribute(getClass().getName());
        if (instance == null) {
            instance = newInstance();
            instance.addWindow(instance.init());
            session.setAttribute(getClass().getName(), instance);
        }
        return instance;
    }

    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
        EchoInstance instance = getInstance(request.getSession());
        // The buttons and select fields of this page, named in the form by their index.
        List<Component> inputs = new ArrayList<>();
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><body><form method=\"post\">");
        synchronized (instance) {
            for (Window window : instance.getWindows()) {
                window.render(page, inputs);
            }
        }
        request.getSession().setAttribute(getClass().getName() + ".inputs", inputs);
        response.setContentType("text/html;charset=UTF-8");
        response.getWriter().print(page.append("</form></body></html>"));
    }

    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
        EchoInstance instance = getInstance(request.getSession());
        List<?> inputs = (List<?>) request.getSession().getAttribute(getClass().getName() + ".inputs");
        if (inputs != null) {
            synchronized (instance) {
                for (int index = 0; index < inputs.size(); index++) {
                    String value = request.getParameter(Integer.toString(index));
                    if (value != null) {
                        ((SelectField) inputs.get(index)).setSelectedIndex(Integer.parseInt(value));
                    }
                }
                String button = request.getParameter("button");
                if (button != null && Integer.parseInt(button) < inputs.size()) {
                    ((Button) inputs.get(Integer.parseInt(button))).press();
                }
            }
        }
        response.sendRedirect(request.getRequestURI());
    }
}
