package unnamed;

/**
 * The shadow that goes with a line of the path, from (startX, startY) to the line's end.
 */
public final class LineShadowOperation {
    public final LineOperation operation;
    public final float startX;
    public final float startY;

    public LineShadowOperation(LineOperation operation, float startX, float startY) {
        this.operation = operation;
        this.startX = startX;
        this.startY = startY;
    }

    /** The line's angle in degrees. */
    public float getAngle() {
        return (float) Math.toDegrees(Math.atan((operation.y - startY) / (operation.x - startX)));
    }
}
