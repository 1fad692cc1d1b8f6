/*
 * Plain mutable record of an active flag, x and y offsets, a value and an index.
 */
package unnamed;

public final class AnimationSlot {
    public boolean active;
    public float offsetX;
    public float offsetY;
    public Object value;
    public int index;
}
