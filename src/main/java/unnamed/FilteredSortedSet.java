/*
 * A sorted-set view that exposes only the delegate's elements the predicate accepts. The
 * comparator and range views come from the delegate, and each range view is wrapped again with the
 * same predicate. first and last search the delegate for the nearest accepted element.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.SortedSet;

public final class FilteredSortedSet extends ComparatorSet implements SortedSet {
    @Override
    public final Comparator comparator() {
        return ((SortedSet)super.delegate).comparator();
    }

	@Override
    public final Object first() {
        Iterator iterator = super.delegate.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (super.predicate.apply(element)) {
                return element;
            }
        }

        // Reached when no element passes, including when the delegate is empty.
        Checks.throwNoSuchElement();
        return null;
    }

    @Override
    public final SortedSet headSet(Object toElement) {
        return new FilteredSortedSet(((SortedSet)super.delegate).headSet(toElement), super.predicate);
    }

    @Override
    public final Object last() {
        SortedSet sortedSet = (SortedSet)super.delegate;
        // Walks downward from the maximum, dropping each rejected maximum by taking the head set
        // below it. On {1,2,3} with only 1 accepted, it checks 3, then 2, then returns 1. If
        // nothing passes, last() on the emptied set throws NoSuchElementException.
        while (true) {
            Object max = sortedSet.last();
            if (super.predicate.apply(max)) {
                return max;
            }

            sortedSet = sortedSet.headSet(max);
        }
    }

    @Override
    public final SortedSet subSet(Object fromElement, Object toElement) {
        return new FilteredSortedSet(
            ((SortedSet)super.delegate).subSet(fromElement, toElement), super.predicate);
    }

    @Override
    public final SortedSet tailSet(Object fromElement) {
        return new FilteredSortedSet(((SortedSet)super.delegate).tailSet(fromElement), super.predicate);
    }

    public FilteredSortedSet(Collection unfiltered, SetComparator predicate) {
        super(unfiltered, predicate);
    }
}
