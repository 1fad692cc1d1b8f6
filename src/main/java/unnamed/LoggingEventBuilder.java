package unnamed;

/**
 * Builds a BillingLogEvent.
 */
public final class LoggingEventBuilder {
    private int eventType;
    private BillingDetails details;
    private BillingClientInfo clientInfo;

    public LoggingEventBuilder setEventType(int eventType) {
        this.eventType = eventType;
        return this;
    }

    public LoggingEventBuilder setDetails(BillingDetailsBuilder details) {
        this.details = details.build();
        return this;
    }

    public LoggingEventBuilder setClientInfo(BillingClientInfo clientInfo) {
        this.clientInfo = clientInfo;
        return this;
    }

    public BillingLogEvent build() {
        return new BillingLogEvent(eventType, details, clientInfo);
    }
}
