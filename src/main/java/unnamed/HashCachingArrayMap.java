package unnamed;

/**
 * Small map kept in two parallel arrays in insertion order, read by index; its hash code is
 * computed once and kept.
 */
public final class HashCachingArrayMap {
    public Object[] keys;
    public Object[] values;
    public int mapSize;
    private int hashCode;

    public HashCachingArrayMap(int capacity) {
        keys = new Object[capacity];
        values = new Object[capacity];
    }

    public Object keyAt(int index) {
        return keys[index];
    }

    public Object valueAt(int index) {
        return values[index];
    }

    private int indexOf(Object key) {
        for (int i = 0; i < mapSize; i++) {
            if (keys[i].equals(key)) {
                return i;
            }
        }
        return -1;
    }

    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    public Object get(Object key) {
        int index = indexOf(key);
        return index < 0 ? null : values[index];
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof HashCachingArrayMap)) {
            return false;
        }
        HashCachingArrayMap other = (HashCachingArrayMap) o;
        if (other.mapSize != mapSize) {
            return false;
        }
        for (int i = 0; i < mapSize; i++) {
            int j = other.indexOf(keys[i]);
            if (j < 0 || !java.util.Objects.equals(values[i], other.values[j])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        if (hashCode == 0) {
            int h = 0;
            for (int i = 0; i < mapSize; i++) {
                h += keys[i].hashCode() ^ java.util.Objects.hashCode(values[i]);
            }
            hashCode = h;
        }
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i < mapSize; i++) {
            sb.append(i > 0 ? ", " : "").append(keys[i]).append('=').append(values[i]);
        }
        return sb.append('}').toString();
    }
}
