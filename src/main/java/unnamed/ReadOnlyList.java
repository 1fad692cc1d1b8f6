package unnamed;

import java.util.Collection;

/** An immutable list kept in an array. */
public abstract class ReadOnlyList extends r92 {
    /** A list of the collection's elements in iteration order. */
    public static ReadOnlyList copyOf(Collection<?> elements) {
        Object[] array = elements.toArray();
        return r92.o(array.length, array);
    }
}
