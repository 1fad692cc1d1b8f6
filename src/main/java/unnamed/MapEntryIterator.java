/*
 * Walks an ArrayMap by index and acts as both the iterator and the current Map.Entry: next returns
 * this object, and the entry accessors read the map at index. entryValid opens the entry between a
 * next call and a remove; outside that window the accessors go to ErrorReporter.fail. remove moves
 * the cursor back so iteration continues without skipping an element.
 */
package unnamed;

import androidx.collection.ArrayMap;
import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator, Map.Entry {
    public final ArrayMap map;
    public int index;
    public int lastIndex;
    public boolean entryValid;

    public MapEntryIterator(ArrayMap map) {
        this.map = map;
        // index starts before slot 0 and lastIndex is the final slot: for a size-3 map, next moves
        // index to 0, 1 and then 2, after which hasNext is false.
        lastIndex = map.size - 1;
        index = -1;
    }

    public final boolean equals(Object other) {
        if(!entryValid) {
            ErrorReporter.fail("This container does not support retaining Map.Entry objects");
            return false;
        } else if(!(other instanceof Map.Entry)) {
            return false;
        } else {
            Map.Entry otherEntry = (Map.Entry)other;
            return Equality.equal(otherEntry.getKey(), map.keyAt(index)) && Equality.equal(otherEntry.getValue(), map.valueAt(index));
        }
    }

    public final Object getKey() {
        if(!entryValid) {
            ErrorReporter.fail("This container does not support retaining Map.Entry objects");
            return null;
        } else {
            return map.keyAt(index);
        }
    }

    public final Object getValue() {
        if(!entryValid) {
            ErrorReporter.fail("This container does not support retaining Map.Entry objects");
            return null;
        } else {
            return map.valueAt(index);
        }
    }

    public final boolean hasNext() {
        return index < lastIndex;
    }

    public final int hashCode() {
        if(!entryValid) {
            ErrorReporter.fail("This container does not support retaining Map.Entry objects");
            return 0;
        } else {
            Object key = map.keyAt(index);
            Object value = map.valueAt(index);
            // Map.Entry hash rule: the key hash XOR the value hash, with null counting as 0.
            return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
        }
    }

    public final Object next() {
        if(!hasNext()) {
            Checks.throwNoSuchElement();
            return null;
        } else {
            ++index;
            entryValid = true;
            return this;
        }
    }

    public final void remove() {
        if(entryValid) {
            // removeAt shifts later entries down one slot, so both counters step back. Removing
            // slot 1 of 3 leaves index 0 and lastIndex 1, and the next call lands on the entry
            // that moved into slot 1.
            map.removeAt(index);
            --index;
            --lastIndex;
            entryValid = false;
        } else {
            Checks.throwIllegalState();
        }

    }

    public final Object setValue(Object value) {
        if(!entryValid) {
            ErrorReporter.fail("This container does not support retaining Map.Entry objects");
            return null;
        } else {
            return map.setValueAt(index, value);
        }
    }

    public final String toString() {
        return this.getKey() + "=" + this.getValue();
    }
}
