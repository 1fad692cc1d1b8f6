/*
 * Read-only entry set backed by a map and an entry array. Membership is answered by a lookup in
 * the map, while copying and iteration go through the list view that createAsList builds.
 */
package unnamed;

import java.util.Map;

/**
 * Entry set view of an immutable map.
 */
public final class ArrayMapEntrySet extends ImmutableSetBase {
    public final transient ImmutableMapBase map;
    public final transient Object[] entries;
    /**
     * Number of valid entries; size reports this rather than the array's length.
     */
    public final transient int entryCount;

    public ArrayMapEntrySet(ImmutableMapBase map, Object[] entries, int entryCount) {
        this.map = map;
        this.entries = entries;
        this.entryCount = entryCount;
    }

    @Override
    public final ImmutableListBase createAsList() {
        return new EntrySetList(this);
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    @Override
    public final int copyInto(int offset, Object[] dest) {
        return toList().copyInto(offset, dest);
    }

    @Override
    public final boolean contains(Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry e = (Map.Entry) o;
            Object key = e.getKey();
            Object value = e.getValue();
            // An entry matches only when its value is non-null and equals the map's value for its
            // key, so an entry with a null value never counts as contained.
            if (value != null && value.equals(map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int size() {
        return entryCount;
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        return toList().listIterator(0);
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
