/*
 * Error value that adds a width, a height and a millisecond timestamp to the code and message kept
 * by its base class.
 */
package unnamed;

public final class DimensionedEvent extends BaseError {
    public final int width;
    public final int height;
    public final long timestampMillis;

    public DimensionedEvent(long timestampMillis, String message, int code, int width, int height) {
        super(code, message);
        this.width = width;
        this.height = height;
        this.timestampMillis = timestampMillis;
    }
}
