/*
 * A weak reference to a vc1 that holds its Key and the referent's X flag strongly, so both stay
 * readable after the referent is cleared and enqueued. A null key is rejected, and resource starts
 * null.
 */
package unnamed;

import com.bumptech.glide.load.Key;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class KeyedWeakReference extends WeakReference<vc1> {

    public final Key key;
    public final boolean isCacheable;
    public ResourceWrapper resource;

    public KeyedWeakReference(Key key, vc1 referent, ReferenceQueue<? super vc1> queue) {
        super(referent, queue);
        CoroutineUtils.checkNotNull("Argument must not be null", key);
        this.key = key;
        this.isCacheable = referent.X;
        this.resource = null;
    }
}
