/*
 * Weakly holds a binding on a reference queue together with an integer key and a cleaner. release
 * passes the separately stored referent field to the cleaner, clears that field and reports
 * whether it was set, so a second call returns false.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class CleanupWeakRef extends WeakReference {
    public final ResourceCleaner cleaner;
    public Object referent;
    public final int key;

    public CleanupWeakRef(ViewDataBinding referent, int localFieldId, ResourceCleaner cleaner, ReferenceQueue referenceQueue) {
        super(referent, referenceQueue);
        this.key = localFieldId;
        this.cleaner = cleaner;
    }

    public boolean release() {
        boolean result = false;

        if (referent != null) {
            cleaner.clean(referent);
            result = true;
        }

        referent = null;
        return result;
    }
}
