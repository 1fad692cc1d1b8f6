package unnamed;

/**
 * Builds a LogEventLite.
 */
public final class LogEventLiteBuilder {
    private int eventType;
    private BillingActionType actionType = BillingActionType.BROADCAST_ACTION_UNSPECIFIED;
    private BillingClientInfo clientInfo;

    public LogEventLiteBuilder setEventType(int eventType) {
        this.eventType = eventType;
        return this;
    }

    public LogEventLiteBuilder setActionType(BillingActionType actionType) {
        this.actionType = actionType;
        return this;
    }

    public LogEventLiteBuilder setClientInfo(BillingClientInfo clientInfo) {
        this.clientInfo = clientInfo;
        return this;
    }

    public LogEventLite build() {
        return new LogEventLite(eventType, actionType, clientInfo);
    }
}
