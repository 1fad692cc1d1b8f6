/*
 * A read-only ListIterator over a ReadOnlyList, with a cursor that sits between elements. next
 * reads at the cursor and then advances, previous steps back and then reads, and add and set throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexedListIterator extends AbstractListIterator implements ListIterator {
    public final int size;
    public int index;
    public final ReadOnlyList list;

    public IndexedListIterator(final ReadOnlyList list, final int index) {
        super(4);
        final int size = list.size();
        // The start may equal the size, which places the cursor after the last element; for a list
        // of 3, start 3 gives hasNext false and previous returns element 2.
        if (index < 0 || index > size) {
            ThrowingDispatcher.throwIndexOutOfBoundsMessage(BoundsMessages.indexMessage(index, size, "index"));
        }
        // The size is read once, so hasNext ignores any later change to the list's length.
        this.size = size;
        this.index = index;
        this.list = list;
    }

    public final Object get(final int n) {
        return this.list.get(n);
    }

    @Override
    public final void add(final Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            return this.get(this.index++);
        }
        Checks.noSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (this.hasPrevious()) {
            return this.get(--this.index);
        }
        Checks.noSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    public final void set(final Object o) {
        throw new UnsupportedOperationException();
    }
}
