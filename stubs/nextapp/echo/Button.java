// Stand-in for the UI framework (see README): a push button.
package nextapp.echo;

import java.util.ArrayList;
import java.util.List;
import nextapp.echo.event.ActionEvent;
import nextapp.echo.event.ActionListener;

public class Button extends Component {

    private final String text;
    private String actionCommand;
    private final List<ActionListener> actionListeners = new ArrayList<>();

    public Button(String text) {
        this.text = text;
    }

    public void setActionCommand(String actionCommand) {
        this.actionCommand = actionCommand;
    }

    public void addActionListener(ActionListener listener) {
        actionListeners.add(listener);
    }

    public void press() {
        for (ActionListener listener : actionListeners) {
            listener.actionPerformed(new ActionEvent(actionCommand));
        }
    }

    void render(StringBuilder out, List<Component> inputs) {
        inputs.add(this);
        out.append("<button name=\"button\" value=\"").append(inputs.size() - 1).append("\" style=\"").append(style())
                .append("\">").append(escape(text)).append("</button>");
    }
}
