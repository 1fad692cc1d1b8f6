/*
 * Iterates every value of a MultiMap by walking the map's entries and draining each key's value
 * collection in turn. currentValues records which collection the last value came from. remove uses
 * it to drop a key once its collection is empty and keeps the multimap's totalSize count in step.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class ValueIterator implements Iterator {
    public final Iterator entries;
    public final MultiMap owner;
    public Object currentKey;
    public Collection currentValues;
    public Iterator valueIterator;

    public ValueIterator(MultiMap multimap) {
        this.owner = multimap;
        this.entries = owner.map.entrySet().iterator();
        currentKey = null;
        currentValues = null;
        valueIterator = EmptyIterator.INSTANCE;
    }

    @Override
    public final boolean hasNext() {
        // True while the current collection still has values or more keys remain.
        return entries.hasNext() || valueIterator.hasNext();
    }

    @Override
    public final Object next() {
        // Moves to the next key only after the current collection is used up; if no entries
        // remain, entries.next() throws.
        if (!valueIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            currentKey = entry.getKey();
            currentValues = (Collection) entry.getValue();
            valueIterator = currentValues.iterator();
        }
        return valueIterator.next();
    }

    /**
     * Valid only after next(); it removes the last returned value from its collection.
     */
    @Override
    public final void remove() {
        valueIterator.remove();
        Collection collection = currentValues;
        Objects.requireNonNull(collection);
        // A key whose last value was removed is taken out of the map, so no key is left with an
        // empty collection.
        if (collection.isEmpty()) {
            entries.remove();
        }
        owner.totalSize--;
    }
}
