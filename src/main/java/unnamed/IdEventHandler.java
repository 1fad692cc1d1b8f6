package unnamed;

/** Handles an event by id. */
public interface IdEventHandler {
    void handle(int eventId, Object event);
}
