/*
 * Value object grouping a Surface, a Size and a float transform array, with equality by content.
 * equals compares surface and size through DrawableLoader.equal and the array with Arrays.equals;
 * hashCode combines the same three with multiplier 31.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

import java.io.Serializable;
import java.util.Arrays;

public final class SurfaceSizeTransform implements Serializable {
  public final Object surface;

  public final Object size;

  public final float[] transform;

  public SurfaceSizeTransform(Surface surface, Size size, Object transform) {
    this.surface = surface;
    this.size = size;
    // A non-null transform that is not a float[] throws ClassCastException. The array is kept by
    // reference, so later writes to it change equals and hashCode.
    this.transform = (float[]) transform;
  }

  @Override
  public final String toString() {
    // The array is printed with the default array toString, not element by element.
    return "(" + surface + ", " + size + ", " + transform + ")";
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof SurfaceSizeTransform)) {
      return false;
    }

    final SurfaceSizeTransform that = (SurfaceSizeTransform) other;
    return DrawableLoader.equal(this.surface, that.surface)
      && DrawableLoader.equal(this.size, that.size)
      && Arrays.equals(this.transform, that.transform);
  }

  @Override
  public final int hashCode() {
    // A null surface or size contributes 0, and Arrays.hashCode returns 0 for a null array.
    int result = surface == null ? 0 : surface.hashCode();
    result = result * 31 + (size == null ? 0 : size.hashCode());
    result = result * 31 + Arrays.hashCode(transform);
    return result;
  }
}
