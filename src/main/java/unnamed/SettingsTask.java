package unnamed;

import java.util.concurrent.Callable;

/**
 * Work run on a remote config client's executor. Kind 1 applies the given fetch settings.
 */
public final class SettingsTask implements Callable<Void> {
    public final RemoteConfigClient client;
    public final int kind;
    public final Object payload;

    public SettingsTask(RemoteConfigClient client, int kind, Object payload) {
        this.client = client;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Void call() {
        if (kind == 1) {
            client.applySettings((FetchSettings) payload);
            return null;
        }
        throw new IllegalStateException("Unknown settings task kind " + kind);
    }
}
