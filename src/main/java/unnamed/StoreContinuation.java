package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** After a successful store, makes the stored config the cached one and hands it on. */
public final class StoreContinuation implements SuccessContinuation<Object, Object> {
    public final RemoteConfigCache cache;
    public final int kind;
    public final ConfigContainer config;

    public StoreContinuation(RemoteConfigCache cache, int kind, ConfigContainer config) {
        this.cache = cache;
        this.kind = kind;
        this.config = config;
    }

    @Override
    public Task<Object> then(Object unused) {
        Task<Object> stored = Tasks.forResult(this.config);
        synchronized (this.cache) {
            this.cache.cachedTask = stored;
        }
        return stored;
    }
}
