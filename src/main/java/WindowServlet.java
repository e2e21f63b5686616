import nextapp.echo.EchoInstance;
import nextapp.echoservlet.EchoServer;

/**
 * A Servlet to render the WindowDemo application.
 */
public class WindowServlet
extends EchoServer {

    /**
     * @see nextapp.echoservlet.EchoServer#newInstance()
     */
    public EchoInstance newInstance() {
        // Each call returns a new WindowDemo, so instances share no demo state.
        return new WindowDemo();
    }
}
