/*
 * Read-only ListIterator over the indices 0 to size-1, where a subclass supplies each element
 * through getElement. A cursor position sits between elements: next reads the element at the
 * cursor and then advances it, and previous steps back and then reads. The constructor passes the
 * start index and size to IndexChecks.checkPosition. The add, remove and set methods always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

/**
 * Read-only list iterator over a fixed number of indexed elements.
 *
 */
public abstract class AbstractIndexedListIterator implements ListIterator, Iterator {
    public final int size;
    public int position;

    public AbstractIndexedListIterator(int inSize, int inIndex) {
        IndexChecks.checkPosition(inIndex, inSize);
        this.size = inSize;
        this.position = inIndex;
    }

    public abstract Object getElement(int index);

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            // Post-increment returns the element at the old position. For example, position 0 with
            // size 2 yields element 0 and leaves position at 1.
            return this.getElement(position++);
        }
        Checks.failNoElement();

        return null;
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final Object previous() {
        if (this.hasPrevious()) {
            // Pre-decrement, so previous returns the same element that the last next returned.
            int index = --this.position;
            return this.getElement(index);
        }
        Checks.failNoElement();

        return null;
    }

    @Override
    public final int previousIndex() {
        // Index of the element that previous would return, which is -1 at the start.
        return this.position - 1;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
