package unnamed;

/** A progression of ints from first to last (inclusive) by step. */
public class IntRangeBase {
    public static final IntRangeBase EMPTY = new IntRangeBase(1, 0, 1);

    public final int first;
    public final int last;
    public final int step;

    public IntRangeBase(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
