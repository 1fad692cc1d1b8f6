/*
 * Collects non-null elements in a growable Object array. Every add path calls ensureCapacity first
 * and then writes at index size. Bulk adds use a direct copy from an array or from an
 * ArrayCollection, and any other source goes one element at a time through the subclass's addItem.
 * The copyOnWrite flag forces the next ensureCapacity to replace contents with a new copy before
 * anything is written.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

public abstract class ArrayBuilder {
    public Object[] contents;
    public int size;
    public boolean copyOnWrite;

    public ArrayBuilder(int capacity) {
        ArgumentChecks.checkNonNegative(capacity, "initialCapacity");
        contents = new Object[capacity];
        size = 0;
    }
    
    /**
     * Grows by about 1.5x plus one, or jumps to the next power of two when that is not enough.
     * From 4 to a minimum of 5 gives 4+2+1=7; from 4 to a minimum of 20 gives 7, which is too
     * small, so it becomes highestOneBit(19)<<1=32. A negative minCapacity means size plus the
     * request overflowed.
     */
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            ThrowHelpers.fail("cannot store more than MAX_VALUE elements");
            return 0;
        }

        if (minCapacity <= oldCapacity) {
            return oldCapacity;
        }

        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }

        // A result that overflowed to a negative number is capped at Integer.MAX_VALUE.
        if (newCapacity < 0) {
            newCapacity = Integer.MAX_VALUE;
        }

        return newCapacity;
    }

    public final void add(Object item) {
        Objects.requireNonNull(item);
        ensureCapacity(1);
        contents[size++] = item;
    }

    public abstract ArrayBuilder addItem(Object item);

    public final void addAllIterable(Iterable items) {
        if (items instanceof Collection) {
            Collection collection = (Collection) items;
            ensureCapacity(collection.size());
            // An ArrayCollection copies straight into contents starting at size and returns the
            // new end, which becomes size.
            if (collection instanceof ArrayCollection) {
                ArrayCollection arrayCollection = (ArrayCollection) collection;
                size = arrayCollection.copyIntoArray(size, contents);
                return;
            }
        }
        for (Object item : items) {
            addItem(item);
        }
    }

    public final void addAllArray(Object... items) {
        int n = items.length;
        ArrayChecks.checkElements(n, items);
        ensureCapacity(n);
        System.arraycopy(items, 0, contents, size, n);
        size += n;
    }

    public final void ensureCapacity(int minCapacity) {
        int oldCapacity = contents.length;
        int newCapacity = expandedCapacity(oldCapacity, size + minCapacity);
        // With copyOnWrite set, contents is replaced by a copy even when it already has room, and
        // the flag is cleared so later calls copy only to grow.
        if (newCapacity > oldCapacity || copyOnWrite) {
            contents = Arrays.copyOf(contents, newCapacity);
            copyOnWrite = false;
        }
    }
}
