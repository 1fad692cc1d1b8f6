/*
 * Entry of a sorted array map, ordered by its key. It is equal to any Map.Entry with an equal key
 * and value, and hashes as the XOR of their hashes, as Map.Entry requires. setValue asks the
 * owning map to check mutability before writing.
 */
package unnamed;

import java.util.Map;

public final class SortedMapEntry implements Map.Entry, Comparable {

    public final Comparable key;
    public final SortedArrayMap owner;
    public Object value;

    public SortedMapEntry(SortedArrayMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public int compareTo(Object object) {
        final SortedMapEntry another = (SortedMapEntry) object;
        // This entry's key must be non-null and the argument must be a SortedMapEntry; keys
        // compare in their natural order.
        return this.key.compareTo(another.key);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        final Map.Entry other = (Map.Entry) object;
        // A null key or value matches only null, so an entry with both null equals any other entry
        // with both null.
        final boolean result = this.key == null ? other.getKey() == null : this.key.equals(other.getKey());
        if (!result) {
            return false;
        }
        final boolean result2 = this.value == null ? other.getValue() == null : this.value.equals(other.getValue());
        return result2;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        int hash2;
        int hash = (key == null) ? 0 : key.hashCode();
        if (this.value == null) {
            hash2 = 0;
        } else {
            hash2 = this.value.hashCode();
        }
        // A null side hashes as 0; a key and value with equal hashes give 0.
        return hash ^ hash2;
    }

    @Override
    public Object setValue(final Object newValue) {
        // The owner's check runs before the write, so if it throws, the old value stays.
        this.owner.checkMutable();
        final Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    @Override
    public String toString() {
        final String keyString = String.valueOf(key);
        final String valueString = String.valueOf(value);
        // The builder is sized to the exact "key=value" length; for example, "a" and "bc" give a
        // capacity of 4.
        return Analytics.appendAll(new StringBuilder((keyString.length() + 1) + valueString.length()), keyString, "=", valueString);
    }
}
