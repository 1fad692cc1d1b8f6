package unnamed;

/** An analytics event to send, by kind. */
public final class EventAction {
    public final int kind;

    public EventAction(int kind) {
        this.kind = kind;
    }
}
