package unnamed;

import java.util.AbstractCollection;

/**
 * A collection that copies its elements straight into an array.
 */
public abstract class ArrayCollection extends AbstractCollection {
    /** Copies the elements into dst from offset on; returns the offset after the last one. */
    public int copyIntoArray(int offset, Object[] dst) {
        for (Object element : this) {
            dst[offset++] = element;
        }
        return offset;
    }
}
