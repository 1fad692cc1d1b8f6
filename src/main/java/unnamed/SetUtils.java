/*
 * Static set helpers: value equality and hash code following the java.util.Set contract, wrapping
 * a set with a comparator while flattening existing comparator wrappers, and building a union of a
 * set and a set source.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

public abstract class SetUtils {

    
    public static boolean setEquals(final Set set, final Object object) {
        if (set == object) {
            return true;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        final Set set2 = (Set)object;
        try {
            // Equal sizes plus containsAll are enough for sets: {1, 2} and {2, 1} both have size 2
            // and contain each other. If contains throws because it rejects null or a foreign
            // type, the sets count as unequal.
            return set.size() == set2.size() && set.containsAll(set2);
        }
        catch (final NullPointerException ex) {
            return false;
        }
        catch (final ClassCastException ex2) {
            return false;
        }
    }

    
    public static int setHashCode(final Set set) {
        int n = 0;
        final Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            // Null elements add 0. Summing makes the result independent of iteration order, and
            // int overflow simply wraps.
            n += ((next == null) ? 0 : next.hashCode());
        }
        return n;
    }

    
    public static ComparatorSet wrapWithComparator(final Set set, final SetComparator setComparator) {
        ComparatorSet comparatorSet;
        if (set instanceof SortedSet) {
            final SortedSet set2 = (SortedSet)set;
            if (set2 instanceof ComparatorSet) {
                final ComparatorSet set3 = (ComparatorSet)set2;
                final SetComparator comparator = set3.comparator;
                // Chains the existing comparator before the new one and wraps the underlying
                // backing set, so wrappers do not nest.
                final ComparatorChain comparatorChain = new ComparatorChain(Arrays.asList(comparator, setComparator));
                comparatorSet = new FilteredSortedSet((SortedSet)set3.backingSet, comparatorChain);
            }
            else {
                comparatorSet = new FilteredSortedSet(set2, setComparator);
            }
        }
        else if (set instanceof ComparatorSet) {
            final ComparatorSet set4 = (ComparatorSet)set;
            final SetComparator comparator2 = set4.comparator;
            final ComparatorChain comparator = new ComparatorChain(Arrays.asList(comparator2, setComparator));
            comparatorSet = new ComparatorSet((Set)set4.backingSet, comparator);
        }
        else {
            // A null set throws NullPointerException here.
            comparatorSet = new ComparatorSet(Objects.requireNonNull(set), setComparator);
        }
        return comparatorSet;
    }

    
    public static SetUnion union(final Set set, final SetSource set2) {
        Checks.notNull("set1", set);
        Checks.notNull("set2", set2);
        return new SetUnion(set, set2);
    }
}
