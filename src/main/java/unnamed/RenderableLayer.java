/*
 * Extends LayerContent with two operations: reporting bounds into a caller-supplied RectF, and
 * drawing onto a Canvas under a parent matrix and alpha.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface RenderableLayer extends LayerContent {

  void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents);

  void draw(
      Canvas canvas, Matrix parentMatrix, int parentAlpha, DrawContext drawContext);
}
