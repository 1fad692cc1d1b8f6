/*
 * Wraps any object as a Glide Key. equals and hashCode delegate to the wrapped object, while the
 * disk cache key is the bytes of its toString in Key.CHARSET.
 */
package unnamed;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

final public class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object object) {
        // Null is rejected here, so equals(), hashCode() and updateDiskCacheKey() never see a null
        // object.
        ArgumentChecks.requireNonNull("Argument must not be null", object);
        this.object = object;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest digest) {
        // Objects with equal toString text share a disk entry even when equals tells them apart.
        digest.update(this.object.toString().getBytes(Key.CHARSET));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.object.equals(((ObjectKey)obj).object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // For example, wrapping the string "a" gives ObjectKey{object=a}.
        sb.append("ObjectKey{object=");
        sb.append(this.object);
        sb.append('}');
        return sb.toString();
    }
}
