/*
 * Presents the keys of an androidx ArrayMap as a live Set. Lookups, removals and clear go straight
 * to the backing map, so changes show on both sides, while add and addAll throw
 * UnsupportedOperationException. Iteration comes from a KeyIterator starting at index 0. Equality
 * and hashing follow the Set contract over the keys.
 */
package unnamed;

import androidx.collection.ArrayMap;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final  class MapKeySetView implements Set {

    public final ArrayMap map;

    public MapKeySetView(ArrayMap map) {
        this.map = map;
    }

    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public final void clear() {
        map.clear();
    }

    public final boolean contains(Object obj) {
        return map.containsKey(obj);
    }

    public final boolean containsAll(Collection collection) {
        return this.map.containsAllKeys(collection);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Set) {
                Set set = (Set) obj;
                try {
                    // Two sets of equal size are equal when this map holds every element of the
                    // other set. A NullPointerException or ClassCastException raised during the
                    // check counts as not equal.
                    if (this.map.size == set.size() && this.map.containsAllKeys(set)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException ignored) {
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Sums the key hashes, with null counting as 0, as Set.hashCode requires; for example,
        // keys "a" and "b" give 97 + 98 = 195.
        int hash = 0;
        for (int i = this.map.size - 1; i >= 0; --i) {
            Object key = this.map.keyAt(i);
            hash += (key == null ? 0 : key.hashCode());
        }
        return hash;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    public final Iterator iterator() {
        return new KeyIterator(this.map, 0);
    }

    public final boolean remove(Object obj) {
        int i = this.map.indexOfKey(obj);
        if (i >= 0) {
            this.map.removeAt(i);
            return true;
        }
        return false;
    }

    public final boolean removeAll(Collection collection) {
        return this.map.removeAllKeys(collection);
    }

    public final boolean retainAll(Collection collection) {
        int oldSize = this.map.size;
        // Walks from the last index down, so the shifting caused by removeAt never skips a key
        // that has not yet been checked.
        for (int i = oldSize - 1; i >= 0; --i) {
            Object key = this.map.keyAt(i);
            if (collection.contains(key)) {
                continue;
            }
            this.map.removeAt(i);
        }
        // True only if at least one key was removed.
        return oldSize != this.map.size;
    }

    public final int size() {
        return this.map.size;
    }

    public final Object[] toArray(Object[] array) {
        int count = this.map.size;
        // Follows Collection.toArray(T[]): an array that is too small is replaced by a new one of
        // the same component type.
        if (array.length < count) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), count);
        }
        for (int i = 0; i < count; ++i) {
            array[i] = this.map.keyAt(i);
        }
        // A longer array gets null just after the last key, so callers can find the end.
        if (array.length > count) {
            array[count] = null;
        }
        return array;
    }

    public final Object[] toArray() {
        int count = this.map.size;
        Object[] array = new Object[count];
        for (int i = 0; i < count; ++i) {
            array[i] = this.map.keyAt(i);
        }
        return array;
    }
}
