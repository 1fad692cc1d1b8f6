package unnamed;

import java.util.Comparator;

/**
 * Orders diff diagonals by their start in the old list, then in the new list.
 */
public final class IndexedComparator implements Comparator<Object> {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        SquareRect a = (SquareRect) first;
        SquareRect b = (SquareRect) second;
        int byX = Integer.compare(a.x, b.x);
        return byX != 0 ? byX : Integer.compare(a.y, b.y);
    }
}
