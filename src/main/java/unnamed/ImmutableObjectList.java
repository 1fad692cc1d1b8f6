/*
 * Immutable list view over an Object array, where only the first length slots count as elements.
 * get checks the index against length and rejects null slots, copyInto copies exactly length
 * elements, and elements() returns the backing array itself rather than a copy. EMPTY is a shared
 * zero-length instance.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectList extends ImmutableCollectionBase {

    public static final ImmutableObjectList EMPTY = new ImmutableObjectList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    public ImmutableObjectList(final int n, final Object[] array) {
        super(2);
        this.elements = array;
        this.length = n;
    }

    @Override
    public final int copyInto(final Object[] to) {
        // Copies to the start of to, which must hold at least length slots; the return value is
        // the number copied.
        System.arraycopy(elements, 0, to, 0, length);
        return length;
    }

    @Override
    public final int offset() {
        return 0;
    }

    @Override
    public final int internalArrayEnd() {
        return length;
    }

    @Override
    public final Object get(final int index) {
        // Bounds are taken from length, not from the array size, so slots past length are never
        // returned.
        Preconditions.checkElementIndex(index, length);
        final Object component = elements[index];
        Objects.requireNonNull(component);
        return component;
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final Object[] elements() {
        return elements;
    }
}
