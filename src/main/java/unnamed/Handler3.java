package unnamed;

/** Handles an event by id. */
public interface Handler3 {
    void handle(int eventId, Object event);
}
