package unnamed;

/**
 * A settings fetch: the client that asks and the request it sends.
 */
public final class SettingsSpec {
    public final Object client;
    public final Object request;

    public SettingsSpec(Object client, Object request) {
        this.client = client;
        this.request = request;
    }
}
