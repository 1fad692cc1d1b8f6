package unnamed;

import java.util.Collection;
import java.util.Iterator;

/** Fills a collection from an iterator. */
public final class CollectionFiller {
    private CollectionFiller() {
    }

    /** Adds every remaining element; returns whether the collection changed. */
    public static boolean fill(Collection collection, Iterator iterator) {
        boolean changed = false;
        while (iterator.hasNext()) {
            changed |= collection.add(iterator.next());
        }
        return changed;
    }
}
