package unnamed;

/**
 * Which billing client a log event comes from.
 */
public final class BillingClientInfo {
    public final int clientType;

    public BillingClientInfo(int clientType) {
        this.clientType = clientType;
    }

    public static ClientInfoBuilder newBuilder() {
        return new ClientInfoBuilder();
    }

    @Override
    public String toString() {
        return "{clientType=" + clientType + "}";
    }
}
