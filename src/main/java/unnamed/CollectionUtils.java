/*
 * Static helpers over Iterable, List and Collection: the last element, removal within an index
 * range, conversion to an array or an insertion-ordered set, and a sorted copy. Only
 * removeIfInRange changes its argument; the others build new results.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import com.google.common.base.Predicate;

public abstract class CollectionUtils {
    /**
     * A List answers by index, and an empty one goes to Assertions.reportEmpty and yields null if
     * that returns. Any other Iterable is walked to its end; an empty one makes next() throw
     * NoSuchElementException.
     */
    public static Object last(Iterable iter) {
        if (iter instanceof List) {
            List list = (List) iter;

            if (list.isEmpty()) {
                Assertions.reportEmpty();
                return null;
            } else {
                return list.get(list.size() - 1);
            }
        }

        Object next;
        Iterator itr = iter.iterator();

        do {
            next = itr.next();
        } while (itr.hasNext());
        return next;
    }

    // Removes matching elements after end, then every element from end - 1 down to start.
    public static void removeIfInRange(List list, Predicate pred, int start, int end) {
        // Walking downward keeps the lower indices valid after each removal. Example: size 8,
        // start 2, end 4: indices 7, 6 and 5 are removed if they match, index 4 is left alone,
        // then 3 and 2 are removed.
        for (int i = list.size() - 1; i > end; i--) {
            if (pred.apply(list.get(i))) {
                list.remove(i);
            }
        }

        for (int i = end - 1; i >= start; i--) {
            list.remove(i);
        }
    }

    public static Object[] toArray(Iterable iterable) {
        Collection collection;
        // A Collection converts directly; any other Iterable is first copied into a new ArrayList
        // by CollectionFiller.fill.
        if (iterable instanceof Collection) {
            collection = (Collection) iterable;
        } else {
            Iterator iterator = iterable.iterator();
            collection = new ArrayList();
            CollectionFiller.fill(collection, iterator);
        }

        return collection.toArray();
    }

    /** The elements in iteration order, without repeats. */
    public static java.util.Set toSet(Iterable iterable) {
        java.util.LinkedHashSet set = new java.util.LinkedHashSet();
        for (Object element : iterable) {
            set.add(element);
        }
        return set;
    }

    /** A new list of the elements, sorted by the comparator; the argument is left unchanged. */
    public static List sortedWith(Collection elements, java.util.Comparator comparator) {
        ArrayList sorted = new ArrayList(elements);
        sorted.sort(comparator);
        return sorted;
    }
}
