package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Steps through first..last by step; hasMore turns false after the last value is handed out.
 */
public final class IntRangeIterator implements Iterator<Integer> {
    public final int step;
    public final int finalElement;
    public boolean hasMore;
    public int next;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.hasMore = step > 0 ? first <= last : first >= last;
        this.next = hasMore ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!hasMore) {
                throw new NoSuchElementException();
            }
            hasMore = false;
        } else {
            next += step;
        }
        return value;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
