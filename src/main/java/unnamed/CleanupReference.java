/*
 * Phantom reference that carries a set and a cleanup task; once its referent is collected, it is
 * enqueued on the given queue with both still attached.
 */
package unnamed;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupReference extends PhantomReference {
    public final Set cleanupSet;
    public final Runnable cleanupTask;

    public CleanupReference(Object referent, ReferenceQueue q, Set cleanupSet, Runnable cleanupTask) {
        super(referent, q);
        this.cleanupSet = cleanupSet;
        this.cleanupTask = cleanupTask;
    }
}
