package unnamed;

/**
 * Carries a listener to a request callback that reports to it later.
 */
public class ListenerHolder {
    public final Object listener;

    public ListenerHolder(Object listener) {
        this.listener = listener;
    }
}
