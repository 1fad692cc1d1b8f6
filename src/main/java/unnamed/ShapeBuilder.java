package unnamed;

import com.google.android.material.shape.CornerSize;

/**
 * Collects the corners (treatment and size) and the edges of a ShapeAppearanceModel and builds
 * it. Corners and edges left unset stay null in the built model.
 */
public final class ShapeBuilder {
    public CornerTreatment topLeftCorner;
    public CornerTreatment topRightCorner;
    public CornerTreatment bottomRightCorner;
    public CornerTreatment bottomLeftCorner;
    public CornerSize topLeftCornerSize;
    public CornerSize topRightCornerSize;
    public CornerSize bottomRightCornerSize;
    public CornerSize bottomLeftCornerSize;
    public Clock topEdge;
    public Clock rightEdge;
    public Clock bottomEdge;
    public Clock leftEdge;

    public ShapeBuilder() {
    }

    /** The form used when a model is copied into a builder; the argument carries nothing. */
    public ShapeBuilder(int unused) {
    }

    /** A model with this builder's corners and edges (the same objects, not copies). */
    public ShapeAppearanceModel build() {
        ShapeAppearanceModel model = new ShapeAppearanceModel(0);
        model.topLeftCorner = topLeftCorner;
        model.topRightCorner = topRightCorner;
        model.bottomRightCorner = bottomRightCorner;
        model.bottomLeftCorner = bottomLeftCorner;
        model.topLeftCornerSize = topLeftCornerSize;
        model.topRightCornerSize = topRightCornerSize;
        model.bottomRightCornerSize = bottomRightCornerSize;
        model.bottomLeftCornerSize = bottomLeftCornerSize;
        model.topEdge = topEdge;
        model.rightEdge = rightEdge;
        model.bottomEdge = bottomEdge;
        model.leftEdge = leftEdge;
        return model;
    }
}
