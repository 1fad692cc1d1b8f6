package unnamed;

/**
 * Where app events are also sent: the dataset, the gateway URL and its access key.
 */
public final class GatewayCredentials {
    public final String datasetId;
    public final String cloudBridgeUrl;
    public final String accessKey;

    public GatewayCredentials(String datasetId, String cloudBridgeUrl, String accessKey) {
        this.datasetId = datasetId;
        this.cloudBridgeUrl = cloudBridgeUrl;
        this.accessKey = accessKey;
    }
}
