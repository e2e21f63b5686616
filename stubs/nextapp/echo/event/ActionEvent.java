// Stand-in for the UI framework (see README): a button press.
package nextapp.echo.event;

public class ActionEvent {

    private final String actionCommand;

    public ActionEvent(String actionCommand) {
        this.actionCommand = actionCommand;
    }

    public String getActionCommand() {
        return actionCommand;
    }
}
