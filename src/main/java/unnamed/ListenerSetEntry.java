package unnamed;

/**
 * One listener of a listener set (DispatchRunnable case 6): the listener, the event ids raised for
 * it since its last iteration-finished call, and whether it was removed or told of an event.
 */
public final class ListenerSetEntry {
    public final Object listener;
    public EventFlagSet handler = new EventFlagSet();
    public boolean removed;
    public boolean notified;

    public ListenerSetEntry(Object listener) {
        this.listener = listener;
    }
}
