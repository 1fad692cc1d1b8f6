package unnamed;

import java.util.Collection;

/** An immutable list kept in an array. */
public abstract class ReadOnlyList extends AbstractImmutableList {
    /** A list of the collection's elements in iteration order. */
    public static ReadOnlyList copyOf(Collection<?> elements) {
        Object[] array = elements.toArray();
        return AbstractImmutableList.o(array.length, array);
    }
}
