// Stand-in for the UI framework (see README): one user's application.
package nextapp.echo;

import java.util.ArrayList;
import java.util.List;

public abstract class EchoInstance {

    final List<Window> windows = new ArrayList<>();

    public abstract Window init();

    public void addWindow(Window window) {
        window.instance = this;
        windows.add(window);
    }

    public List<Window> getWindows() {
        return windows;
    }
}
