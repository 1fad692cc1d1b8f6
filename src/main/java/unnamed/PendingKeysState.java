package unnamed;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Custom keys waiting to be written. The mark on keys says they changed since the last write;
 * pendingTask is the write queued for them (TaskRunnable kind 6), if any.
 */
public final class PendingKeysState {
    public final AtomicMarkableReference<KeysHolder> keys;
    public final AtomicReference<Runnable> pendingTask = new AtomicReference<>();
    public final MetadataOwner owner;
    public final boolean mode;

    public PendingKeysState(MetadataOwner owner, int maxEntries, boolean internal) {
        this.owner = owner;
        this.mode = internal;
        this.keys = new AtomicMarkableReference<>(new KeysHolder(maxEntries), false);
    }
}
