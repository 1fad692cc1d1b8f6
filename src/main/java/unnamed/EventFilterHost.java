package unnamed;

/** One telemetry log event, taken from its builder, on its way to the logger. */
public class EventFilterHost {
    public final LogEventBuilder event;

    public EventFilterHost(LogEventBuilder event) {
        this.event = event;
    }
}
