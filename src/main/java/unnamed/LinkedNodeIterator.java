/*
 * Walks the entries of a LinkedMap in link order, from the node after its header sentinel until
 * the walk wraps back to that header, and fails fast with ConcurrentModificationException when the
 * map's modCount changes behind it. Type 1 yields each node's value and any other type yields the
 * node itself; remove deletes the last returned node and resynchronises the expected count.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class LinkedNodeIterator implements Iterator {
    public final int type;
    public final LinkedMap map;
    public LinkedNode next;
    public LinkedNode lastReturned;
    public int expectedModCount;

    public LinkedNodeIterator(LinkedMap linkedMap, int type) {
        this.type = type;
        this.map = linkedMap;
        this.next = this.map.header.next;
        this.lastReturned = null;
        this.expectedModCount = this.map.modCount;
    }

    public final Object nextValue() {
        return advance();
    }

    /**
     * Reaching the header means the iteration is exhausted: Assertions.fail() is called, and null
     * is returned if that call comes back.
     */
    public final LinkedNode advance() {
        LinkedNode linkedHashMapEntry = this.next;
        LinkedMap linkedHashMap = this.map;
        if (linkedHashMapEntry == linkedHashMap.header) {
            Assertions.fail();
        } else if (linkedHashMap.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        } else {
            this.next = linkedHashMapEntry.next;
            this.lastReturned = linkedHashMapEntry;
            return linkedHashMapEntry;
        }
        return null;
    }

    @Override public final boolean hasNext() {
        return this.next != this.map.header;
    }

    @Override public Object next() {
        switch (this.type) {
            case 1:
                return advance().value;
            default:
                return nextValue();
        }
    }

    @Override public final void remove() {
        LinkedNode linkedHashMapEntry = this.lastReturned;
        if (linkedHashMapEntry == null) {
            Assertions.unreachable();
            return;
        }
        this.map.removeEntry(linkedHashMapEntry, true);
        this.lastReturned = null;
        // Taking the new modCount keeps the iterator's own removal from counting as a concurrent
        // change; clearing lastReturned means a second remove without next reaches the unreachable
        // branch.
        this.expectedModCount = this.map.modCount;
    }
}
