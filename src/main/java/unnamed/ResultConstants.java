package unnamed;

/**
 * The fixed outcomes of the billing connection check.
 */
public final class ResultConstants {
    /** The client is not connected to the billing service. */
    public static final BillingOutcome FALLBACK = new BillingOutcome(-1, "Service connection is disconnected.");
    public static final BillingOutcome INITIAL = new BillingOutcome(0, "");
    /** Connected, with automatic reconnection supported. */
    public static final BillingOutcome RESULT_WHEN_RETRY = new BillingOutcome(0, "");
    /** Connected, but the client does not support automatic reconnection. */
    public static final BillingOutcome RESULT_WHEN_NOT_RETRY = new BillingOutcome(-2, "Client does not support the feature.");

    private ResultConstants() {
    }
}
