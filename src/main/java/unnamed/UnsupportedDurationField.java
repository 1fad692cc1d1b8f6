/*
 * Stands for a duration type that cannot be used: it reports itself unsupported and precise with a
 * unit of 0 ms, and both add methods throw UnsupportedOperationException naming the type.
 * Instances are shared, one per DurationType, through a static cache that getInstance fills
 * lazily; readResolve routes deserialized objects through the same cache.
 */
package unnamed;

import java.io.Serializable;
import java.util.HashMap;

public final class UnsupportedDurationField extends BaseDurationField implements Serializable {
    /**
     * Created on the first getInstance call with capacity 7 and guarded by that method's class
     * lock.
     */
    public static HashMap cache;

    public final DurationType field;

    @Override public final DurationType getField() {
        return field;
    }

    @Override public final boolean isSupported() {
        return false;
    }

    /**
     * Every other field compares equal to this one; the argument must still be a BaseDurationField
     * or the cast throws ClassCastException.
     */
    @Override public final int compareTo(Object o) {
        BaseDurationField other = (BaseDurationField) o;
        return 0;
    }

    public UnsupportedDurationField(DurationType i) {
        super(0);
        this.field = i;
    }

    /**
     * Synchronized so concurrent callers for the same type get one shared instance.
     */
    public static synchronized UnsupportedDurationField getInstance(DurationType i) {
        UnsupportedDurationField l;
        HashMap hashMap = cache;
        if (hashMap == null) {
            cache = new HashMap(7);
            l = null;
        } else {
            l = (UnsupportedDurationField) hashMap.get(i);
        }
        if (l == null) {
            l = new UnsupportedDurationField(i);
            cache.put(i, l);
        }
        return l;
    }

    /**
     * Replaces a deserialized copy with the cached instance for its type.
     */
    private Object readResolve() {
        return getInstance(this.field);
    }

    @Override public final long getUnitMillis() {
        return 0L;
    }

    @Override public final boolean isPrecise() {
        return true;
    }

    @Override public final long addInt(int i, long j) {
        throw new UnsupportedOperationException(this.field + " field is unsupported");
    }

    @Override public final long addLong(long j, long j2) {
        throw new UnsupportedOperationException(this.field + " field is unsupported");
    }

    /**
     * Equality and hashCode both use only the type's name, so two fields whose types share a name
     * are equal and hash alike.
     */
    @Override public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnsupportedDurationField)) {
            return false;
        }
        return ((UnsupportedDurationField) obj).field.name.equals(this.field.name);
    }

    @Override public final int hashCode() {
        return this.field.name.hashCode();
    }

    @Override public final String toString() {
        return "UnsupportedDurationField[" + this.field.name + "]";
    }
}
