package unnamed;

import java.util.Collection;

/**
 * Capacity hints: the size of a collection, or the default for any other iterable.
 */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
