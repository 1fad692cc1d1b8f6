// Stand-in for the Facebook SDK's on-device event sender (a bound remote service of the Facebook app,
// not served by the registry): no such service is reachable, so nothing is sent.
package unnamed;

public final class EventSender {
    public static final EventSender INSTANCE = new EventSender();

    private EventSender() {
    }

    /**
     * Sends one event of the given type for applicationId through the on-device service. Without
     * that service the event is dropped and false is returned.
     */
    public boolean send(int eventType, String applicationId, Object payload) {
        return false;
    }
}
