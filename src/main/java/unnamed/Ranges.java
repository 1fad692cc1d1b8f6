package unnamed;

/**
 * Integer ranges.
 */
public final class Ranges {
    private Ranges() {
    }

    /** from inclusive, until exclusive; an empty range when until is not above from. */
    public static Iterable<Integer> range(int from, int until) {
        return () -> new IntRangeIterator(from, until - 1, 1);
    }
}
