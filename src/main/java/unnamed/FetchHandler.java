package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Fetches remote config from the backend unless the cached config is still fresh. A fetched
 * config is stored in the cache before the task completes.
 */
public class FetchHandler {
    /** Gets the current config from the backend, sending the custom headers. */
    public interface FetchClient {
        ConfigContainer fetch(Map<String, String> customHeaders) throws Exception;
    }

    public final Executor executor;
    public final FetchClient client;
    public final RemoteConfigCache fetchedConfigsCache;

    public FetchHandler(Executor executor, FetchClient client, RemoteConfigCache fetchedConfigsCache) {
        this.executor = executor;
        this.client = client;
        this.fetchedConfigsCache = fetchedConfigsCache;
    }

    /**
     * The cached config when it was fetched less than minimumFetchIntervalSeconds ago; otherwise a
     * new fetch. An interval of 0 always fetches.
     */
    public Task<Object> fetchIfCacheExpired(Task cachedConfigsTask, long minimumFetchIntervalSeconds, Map<String, String> customHeaders) {
        long now = System.currentTimeMillis();
        if (cachedConfigsTask != null && cachedConfigsTask.isSuccessful()) {
            ConfigContainer cached = (ConfigContainer) cachedConfigsTask.getResult();
            if (cached != null && minimumFetchIntervalSeconds > 0
                    && cached.fetchTime + minimumFetchIntervalSeconds * 1000L > now) {
                return Tasks.forResult(cached);
            }
        }
        return Tasks.call(this.executor, () -> {
            ConfigContainer fetched = this.client.fetch(customHeaders);
            this.fetchedConfigsCache.storeConfig(fetched);
            return fetched;
        });
    }
}
