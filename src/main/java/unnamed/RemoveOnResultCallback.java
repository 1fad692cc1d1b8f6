/*
 * Completes one pending load: the request key is removed from the shared pending map, the done
 * flag is set, and ResourceLoader.notifyIdle runs when no keys remain.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RemoveOnResultCallback implements ResultCallback {
    public final int kind;
    public final String requestKey;
    public final AtomicBoolean done;

    public RemoveOnResultCallback(String requestKey, AtomicBoolean response, int attrs) {
        this.kind = attrs;
        this.requestKey = requestKey;
        this.done = response;
    }

    @Override
    public final void onResult(Object obj) {
        int deliveries;
        final AtomicBoolean atomicBoolean;
        HashMap requestedKeys;
        // Kind 0 expects a CachedTypeface and any other kind a Throwable; both then do the same
        // bookkeeping, and an object of the wrong type throws before the key is removed.
        switch (this.kind) {
            case 0:
                CachedTypeface result = (CachedTypeface) obj;
                requestedKeys = ResourceLoader.pendingTasks;
                requestedKeys.remove(this.requestKey);
                atomicBoolean = this.done;
                atomicBoolean.set(true);
                deliveries = requestedKeys.size();
                // A repeated call for an already removed key still sets done, and notifies again
                // if the map is empty.
                if (deliveries == 0) {
                    ResourceLoader.notifyIdle();
                }
                break;
            default:
                Throwable error = (Throwable) obj;
                requestedKeys = ResourceLoader.pendingTasks;
                requestedKeys.remove(this.requestKey);
                atomicBoolean = this.done;
                atomicBoolean.set(true);
                deliveries = requestedKeys.size();
                if (deliveries == 0) {
                    ResourceLoader.notifyIdle();
                }
                break;
        }
    }


}
