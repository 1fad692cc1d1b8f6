package unnamed;

/** An event for a renderer's listener: its id and value. */
public final class EventPayload {
    public final int id;
    public final Object value;

    public EventPayload(int id, Object value) {
        this.id = id;
        this.value = value;
    }
}
