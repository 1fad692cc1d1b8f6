package unnamed;

/** Sends events to a backend; the callback is told when the event was stored or failed. */
public interface EventTransport {
    void send(TransportEvent event, Object callback);
}
