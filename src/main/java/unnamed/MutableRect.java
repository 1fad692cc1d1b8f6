/*
 * Holds a mutable integer rectangle and converts it to a SquareRect whose side is the shorter of
 * its width and height.
 */
package unnamed;

public final class MutableRect {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public boolean isLandscape;

    public final int getSquareSide() {
        return Math.min(this.right - this.left, this.bottom - this.top);
    }

    public final SquareRect toSquare() {
        SquareRect result;
        final int width = this.right - this.left;
        final int height = this.bottom - this.top;

        // Example: left 0, top 0, right 10, bottom 12, not landscape: height is larger, so the
        // square starts at (0, 1) with side 10.
        if (width != height) {
            if (isLandscape) {
                result = new SquareRect(left, top, getSquareSide());
            } else if (height > width) {
                result = new SquareRect(left, top + 1, getSquareSide());
            } else {
                result = new SquareRect(left + 1, top, getSquareSide());
            }
        } else {
            result = new SquareRect(left, top, width);
        }
        return result;
    }
}
