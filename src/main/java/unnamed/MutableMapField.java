/*
 * Insertion-ordered map with a mutability flag: writing methods check the flag first, and put and
 * putAll reject null keys and values. Equality and hashing treat byte[] values by content, so two
 * maps holding equal byte arrays compare and hash alike. Instances built from another map start
 * immutable, because that constructor leaves mutable false; mutableCopy is the way to get an
 * editable copy.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MutableMapField
        extends LinkedHashMap {
    public static final MutableMapField EMPTY_IMMUTABLE;
    public boolean mutable;

    static {
        MutableMapField mutableMapField;
        EMPTY_IMMUTABLE = mutableMapField = new MutableMapField();
        // The no-argument constructor sets mutable to true, so the shared empty instance is frozen
        // here afterwards.
        MutableMapField.EMPTY_IMMUTABLE.mutable = false;
    }

    public MutableMapField() {
        this.mutable = true;
    }

    public MutableMapField(Map map) {
        super(map);
    }

    // Byte arrays hash by content, with a zero hash mapped to 1
    public static int valueHash(Object object) {
        if (object instanceof byte[]) {
            byte[] bytes = (byte[])object;
            int n = bytes.length;
            int hash = Utf8Utils.hashBytes(n, n, bytes);
            return hash == 0 ? 1 : hash;
        }
        if (object instanceof LazyFieldValue) {
            Checks.reportUnsupported();
            return 0;
        }
        // A null reaching here throws NullPointerException; put and putAll stop nulls from being
        // stored.
        return object.hashCode();
    }

    public final MutableMapField mutableCopy() {
        if (this.isEmpty()) {
            // An empty source yields a fresh mutable map instead of copying.
            return new MutableMapField();
        }
        MutableMapField mutableMapField = new MutableMapField(this);
        mutableMapField.mutable = true;
        return mutableMapField;
    }

    public final void clear() {
        this.ensureMutable();
        super.clear();
    }

    public final Set entrySet() {
        if (this.isEmpty()) {
            // Empty maps return the shared immutable empty set instead of a live view.
            return Collections.emptySet();
        }
        return super.entrySet();
    }

    public final boolean equals(Object object) {
        if (!(object instanceof Map)) {
            return false;
        }
        Map map = (Map)object;
        if (this == map) {
            return true;
        }
        if (this.size() != map.size()) {
            return false;
        }
        Iterator iterator = this.entrySet().iterator();
        Object value;
        Object v;
        do {
            if (!iterator.hasNext()) return true;
            Map.Entry entry = (Map.Entry)iterator.next();
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            value = entry.getValue();
            v = map.get(entry.getKey());
        } while (value instanceof byte[] && v instanceof byte[] ? Arrays.equals((byte[])value, (byte[])v) : value.equals(v));
        return false;
    }

    public final void ensureMutable() {
        if (this.mutable) {
            return;
        }
        Checks.reportUnsupported();
    }

    @Override
    public final int hashCode() {
        int n = 0;
        Iterator iterator = this.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            // Summing key-hash XOR value-hash gives a result independent of iteration order.
            n += MutableMapField.valueHash(entry.getKey()) ^ MutableMapField.valueHash(entry.getValue());
        }
        return n;
    }

    public final Object put(Object object, Object object2) {
        this.ensureMutable();
        object.getClass();
        object2.getClass();
        return super.put(object, object2);
    }

    @Override
    public final void putAll(Map map) {
        this.ensureMutable();
        // Every key and value is checked before super.putAll, so a null anywhere fails before any
        // entry is inserted.
        Iterator iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            Object key = iterator.next();
            key.getClass();
            map.get(key).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object object) {
        this.ensureMutable();
        return super.remove(object);
    }
}
