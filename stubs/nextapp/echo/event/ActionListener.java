// Stand-in for the UI framework (see README): hears button presses.
package nextapp.echo.event;

public interface ActionListener {

    void actionPerformed(ActionEvent e);
}
