/*
 * A byte holder whose derived byte array is computed on demand by a subclass. The result is cached
 * only through a weak reference, so once the garbage collector clears it, the next toByteArray
 * call computes it again.
 */
package unnamed;

import java.lang.ref.WeakReference;

public abstract class CachedByteString extends BytesHolder {
    public static final WeakReference EMPTY_REF = new WeakReference<>(null);
    // Computed bytes are only held weakly and recomputed once collected
    public WeakReference cachedBytes = CachedByteString.EMPTY_REF;

    public abstract byte[] computeBytes();

    public CachedByteString(byte[] bytes) {
        super(bytes);
    }

    @Override
    public final byte[] toByteArray() {
        byte[] bytes;
        // The lock makes the check-and-store atomic, so two threads don't both compute. The local
        // variable holds the array strongly until it is returned.
        synchronized (this) {
            bytes = (byte[]) this.cachedBytes.get();
            if (bytes == null) {
                bytes = computeBytes();
                this.cachedBytes = new WeakReference<>(bytes);
            }
        }
        return bytes;
    }
}
