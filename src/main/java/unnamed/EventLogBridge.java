package unnamed;

/** Key under which ExceptionGuard can disable event logging. */
public final class EventLogBridge {
    private EventLogBridge() {
    }
}
