package unnamed;
import com.tellavan.dating.data.BaseApplication;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Hands out one remote config client per namespace; all clients share one background executor.
 */
public final class RemoteConfigProvider {
    private final Map<String, RemoteConfigClient> clients = new HashMap<>();
    private final Executor executor = Executors.newSingleThreadExecutor();

    public synchronized RemoteConfigClient forNamespace(String namespace) {
        RemoteConfigClient client = clients.get(namespace);
        if (client == null) {
            client = new RemoteConfigClient(BaseApplication.instance.getApplicationContext(), namespace, executor);
            clients.put(namespace, client);
        }
        return client;
    }
}
