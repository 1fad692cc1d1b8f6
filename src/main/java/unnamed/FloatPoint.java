/*
 * A mutable pair of float offsets; both constructors leave them at zero.
 */
package unnamed;

public final class FloatPoint {
    public float offsetX;
    public float offsetY;

    public FloatPoint() {}

    public FloatPoint(int i) {}
}
