/*
 * A comparator that orders Comparable values by their own compareTo, kept as a singleton whose
 * reversed form is another singleton.
 */
package unnamed;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    @Override
    public final int compare(Object a, Object b) {
        Comparable comparableA = (Comparable) a;
        Comparable comparableB = (Comparable) b;
        // These calls throw NullPointerException for a null argument before compareTo is reached.
        comparableA.getClass();
        comparableB.getClass();
        return comparableA.compareTo(comparableB);
    }

    @Override
    public final Comparator reversed() {
        return ReverseNaturalOrder.INSTANCE;
    }
}
