package unnamed;

/** Billing results the client reports for its own failures. */
public final class BillingResults {
    public static final BillingResult overrideError = new BillingResult(6, "An internal error occurred while retrieving billing override.");
}
