/*
 * Serializable, read-only view of an int array that is compared, hashed and printed element by
 * element over its first Y entries. Serialization writes a trimmed copy when the array is longer
 * than Y, and reading back an empty instance yields the shared EMPTY constant.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class ImmutableIntArray implements Serializable {
    public static final ImmutableIntArray EMPTY;
    public final int[] array;
    /**
     * Count of elements in use; the constructor sets it to the full array length.
     */
    public final int Y;

    static {
        EMPTY = new ImmutableIntArray(new int[0]);
    }

    public ImmutableIntArray(int[] values) {
        // The given array is stored as is, not copied.
        this.array = values;
        this.Y = values.length;
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ImmutableIntArray)) {
            return false;
        }
        ImmutableIntArray immutableIntArray = (ImmutableIntArray)object;
        if (this.Y != immutableIntArray.Y) {
            return false;
        }
        int n = 0;
        while (n < this.Y) {
            RangeChecks.checkElementIndex(n, this.Y);
            int n2 = this.array[n];
            RangeChecks.checkElementIndex(n, immutableIntArray.Y);
            if (n2 != immutableIntArray.array[n]) {
                return false;
            }
            ++n;
        }
        return true;
    }

    public final int hashCode() {
        // Same scheme as Arrays.hashCode: for [1, 2], 1 becomes 32, then 32*31+2 = 994.
        int n = 1;
        for (int i = 0; i < this.Y; ++i) {
            n = n * 31 + Integer.hashCode(this.array[i]);
        }
        return n;
    }

    public Object readResolve() {
        // Collapsing empty arrays onto EMPTY keeps one shared empty instance after
        // deserialization.
        ImmutableIntArray immutableIntArray = this.Y == 0 ? EMPTY : this;
        return immutableIntArray;
    }

    public final String toString() {
        if (this.Y == 0) {
            return "[]";
        }
        // Presizes for about five characters per element; [3, 7] prints as "[3, 7]".
        StringBuilder stringBuilder = new StringBuilder(this.Y * 5);
        stringBuilder.append('[').append(this.array[0]);
        for (int i = 1; i < this.Y; ++i) {
            stringBuilder.append(", ").append(this.array[i]);
        }
        stringBuilder.append(']');
        return stringBuilder.toString();
    }

    // Serializes a trimmed copy when the backing array is longer than the used length
    public Object writeReplace() {
        ImmutableIntArray immutableIntArray = this;
        if (this.Y < this.array.length) {
            int[] trimmed = Arrays.copyOfRange(this.array, 0, this.Y);
            immutableIntArray = new ImmutableIntArray(trimmed);
        }
        return immutableIntArray;
    }
}
