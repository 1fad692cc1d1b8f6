package unnamed;

/**
 * A corner of a shape: moves the path to its position for the corner's size.
 */
public abstract class CornerTreatment {
    public abstract void updatePosition(PathBuilder path, float x, float y);
}
