package unnamed;

/**
 * Builds a BillingClientInfo.
 */
public final class ClientInfoBuilder {
    private int clientType;

    public ClientInfoBuilder setClientType(int clientType) {
        this.clientType = clientType;
        return this;
    }

    public BillingClientInfo build() {
        return new BillingClientInfo(clientType);
    }
}
