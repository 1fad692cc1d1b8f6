package unnamed;

import androidx.collection.ArrayMap;

import com.google.android.gms.tasks.Task;

/**
 * The token requests still running, by key, so a second request for the same key joins the first.
 * A finished request removes its key under this object's lock.
 */
public final class TokenRequestDeduplicator {
    public final ArrayMap<String, Task> requests = new ArrayMap<>();
}
