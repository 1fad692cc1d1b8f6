package unnamed;

/** Listener attached to a player; carries the event flags of the round it was made for. */
public final class EventListenerWrapper {
    public final EventFlags flags;

    public EventListenerWrapper(EventFlags flags) {
        this.flags = flags;
    }
}
