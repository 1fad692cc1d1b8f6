package unnamed;

import android.graphics.Matrix;
import android.widget.ImageView;

/** Keeps the zoom of an image view in a matrix that gestures change and apply to the view. */
public class SwipeAnimator {
    public final ImageView imageView;
    public final Matrix matrix = new Matrix();
    public float maxScale = 3.0f;
    private final float[] values = new float[9];

    public SwipeAnimator(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
    }

    /** The current scale, taken from the matrix's scale and skew so a rotation does not hide it. */
    public float getScale() {
        matrix.getValues(values);
        float scaleX = values[Matrix.MSCALE_X];
        float skewY = values[Matrix.MSKEW_Y];
        return (float) Math.sqrt(scaleX * scaleX + skewY * skewY);
    }

    public void applyMatrix() {
        imageView.setImageMatrix(matrix);
    }
}
