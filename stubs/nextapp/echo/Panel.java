// Stand-in for the UI framework (see README): a plain container.
package nextapp.echo;

public class Panel extends Component {
}
