import nextapp.echo.EchoInstance;
import nextapp.echoservlet.EchoServer;

/**
 * A servlet which renders the demo application.
 */
public class TableServlet
extends EchoServer {

    /**
     * @see nextapp.echoservlet.EchoServer#newInstance()
     */
    public EchoInstance newInstance() {
        // Each call returns a new TableDemo, so instances share no demo state.
        return new TableDemo();
    }
}
