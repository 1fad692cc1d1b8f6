package unnamed;

/**
 * The failed result a billing log event reports, with how many times it happened.
 */
public final class BillingDetails {
    public final int responseCode;
    public final String debugMessage;
    public final int count;

    public BillingDetails(int responseCode, String debugMessage, int count) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
        this.count = count;
    }

    public static BillingDetailsBuilder newBuilder() {
        return new BillingDetailsBuilder();
    }

    @Override
    public String toString() {
        return "{responseCode=" + responseCode + ", debugMessage=" + debugMessage + ", count=" + count + "}";
    }
}
