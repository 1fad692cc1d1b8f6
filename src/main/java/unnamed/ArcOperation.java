package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * An arc of the oval inside (left, top, right, bottom), from startAngle over sweepAngle degrees.
 */
public final class ArcOperation extends PathOperation {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public float startAngle;
    public float sweepAngle;

    public ArcOperation(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void applyToPath(Matrix transform, Path path) {
        Matrix inverse = this.matrix;
        transform.invert(inverse);
        path.transform(inverse);
        path.arcTo(new RectF(left, top, right, bottom), startAngle, sweepAngle, false);
        path.transform(transform);
    }
}
