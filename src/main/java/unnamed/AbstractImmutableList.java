package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * Immutable list base: subclasses keep their elements in an array (internalArray from getOffset,
 * internalLength long) and copy them out with copyInto.
 */
public abstract class AbstractImmutableList extends AbstractList {
    /** Iterator over the empty list. */
    public static final ImmutableListIterator Y = new ImmutableListIterator(ArrayBackedImmutableList.EMPTY, 0);

    /** A list over the first length elements of the array, which it does not copy. */
    public static ArrayBackedImmutableList o(int length, Object[] elements) {
        return length == 0 ? ArrayBackedImmutableList.EMPTY : new ArrayBackedImmutableList(length, elements);
    }

    /** A one-element list. */
    public static ArrayBackedImmutableList of(Object element) {
        return new ArrayBackedImmutableList(1, new Object[]{element});
    }

    public abstract int copyInto(int offset, Object[] target);

    public abstract Object[] internalArray();

    public abstract int internalLength();

    public abstract int getOffset();

    public abstract boolean isPartialView();

    /** Serialized as a plain list of the same elements. */
    public Object writeReplace() {
        return new ArrayList(this);
    }
}
