package unnamed;

/**
 * Builds BillingDetails.
 */
public final class BillingDetailsBuilder {
    private int responseCode;
    private String debugMessage = "";
    private int count;

    public BillingDetailsBuilder setResponseCode(int responseCode) {
        this.responseCode = responseCode;
        return this;
    }

    public BillingDetailsBuilder setDebugMessage(String debugMessage) {
        this.debugMessage = debugMessage;
        return this;
    }

    public BillingDetailsBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public BillingDetails build() {
        return new BillingDetails(responseCode, debugMessage, count);
    }
}
