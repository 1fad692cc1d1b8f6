package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Base of the array-backed read-only lists: the list cannot be changed (AbstractList refuses
 * add, set and remove), and a subclass exposes its backing array for fast copies.
 */
public abstract class BaseImmutableList extends AbstractList implements RandomAccess {

    /**
     * Copies the elements to the start of array and returns how many were copied.
     */
    public abstract int copyIntoArray(Object[] array);

    /** The backing array, or null when the list has none. */
    public abstract Object[] internalArray();

    /** Index of the first element in internalArray(). */
    public abstract int internalOffset();

    /** Number of elements used in internalArray(). */
    public abstract int internalSize();

    @Override
    public Object[] toArray() {
        Object[] copy = new Object[size()];
        copyIntoArray(copy);
        return copy;
    }
}
