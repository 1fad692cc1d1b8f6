package unnamed;

/**
 * Builds the billing client's log events.
 */
public final class LoggingHelper {
    /** Client type of this app's billing client in log events. */
    public static final int SOURCE = 10;

    private LoggingHelper() {
    }

    public static LogEventLite buildEvent(int eventType, BillingActionType actionType) {
        LogEventLiteBuilder builder = LogEventLite.newBuilder();
        builder.setEventType(eventType);
        builder.setActionType(actionType);
        builder.setClientInfo(BillingClientInfo.newBuilder().setClientType(SOURCE).build());
        return builder.build();
    }
}
