package unnamed;

/**
 * A square of side size whose corner is at (x, y); a diff uses the same shape for a run of
 * matching items that starts at old position x and new position y.
 */
public final class SquareRect {

    public final int x;
    public final int y;
    public final int size;

    public SquareRect(int x, int y, int size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }
}
