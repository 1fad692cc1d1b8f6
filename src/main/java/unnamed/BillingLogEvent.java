package unnamed;

/**
 * A billing failure log event: the event type, the failure details and the client.
 */
public final class BillingLogEvent {
    public final int eventType;
    public final BillingDetails details;
    public final BillingClientInfo clientInfo;

    public BillingLogEvent(int eventType, BillingDetails details, BillingClientInfo clientInfo) {
        this.eventType = eventType;
        this.details = details;
        this.clientInfo = clientInfo;
    }

    public static LoggingEventBuilder newBuilder() {
        return new LoggingEventBuilder();
    }

    @Override
    public String toString() {
        return "{eventType=" + eventType + ", details=" + details + ", clientInfo=" + clientInfo + "}";
    }
}
