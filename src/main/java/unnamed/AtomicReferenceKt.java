/*
 * Static helpers that read and write an AtomicReference's value through get and set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AtomicReferenceKt {
    public static final Object getValue(AtomicReference reference) {
        return reference.get();
    }

    public static final void setValue(AtomicReference reference, Object value) {
        reference.set(value);
    }
}
