package unnamed;

/**
 * A billing success log event: the event type, the broadcast action it concerns and the client.
 */
public final class LogEventLite {
    public final int eventType;
    public final BillingActionType actionType;
    public final BillingClientInfo clientInfo;

    public LogEventLite(int eventType, BillingActionType actionType, BillingClientInfo clientInfo) {
        this.eventType = eventType;
        this.actionType = actionType;
        this.clientInfo = clientInfo;
    }

    public static LogEventLiteBuilder newBuilder() {
        return new LogEventLiteBuilder();
    }

    @Override
    public String toString() {
        return "{eventType=" + eventType + ", action=" + actionType + ", clientInfo=" + clientInfo + "}";
    }
}
