package unnamed;

/** An event as stored: its row id, its context and the event. */
public final class PersistedEvent {
    public final long id;
    public final EventContext context;
    public final EventRecord event;

    public PersistedEvent(long id, EventContext context, EventRecord event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
