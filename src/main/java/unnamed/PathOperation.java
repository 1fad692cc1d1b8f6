package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

/**
 * One step of a PathBuilder path, added to a Path under a transform.
 */
public abstract class PathOperation {
    public final Matrix matrix = new Matrix();

    public abstract void applyToPath(Matrix transform, Path path);
}
