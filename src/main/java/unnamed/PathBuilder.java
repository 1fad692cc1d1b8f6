/*
 * Records path segments as operations while tracking the current point and heading, adding a
 * shadow operation for each line and an arc shadow before it when the heading turns.
 * applyTransform replays the recorded operations onto a Path through a Matrix. reset clears both
 * lists and restarts at (0, radius).
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class PathBuilder {
   public final ArrayList operations = new ArrayList();
   public final ArrayList arcs = new ArrayList();
   public float lastX;
   public float lastY;
   public float rotation;
   public float endAngle;
   public float radius;

   public PathBuilder() {
      // Starts with radius 0, heading 270 degrees and no sweep.
      this.reset(0.0F, 270.0F, 0.0F);
   }

   public final void rotateTo(float angle) {
      float current = this.rotation;
      if (current != angle) {
         // The turn is normalised into 0–360, e.g. from 350 to 10 gives (10 - 350 + 360) % 360 =
         // 20, which records an arc; turns over 180 record nothing and leave rotation unchanged.
         float sweep = (angle - current + 360.0F) % 360.0F;
         if (!(sweep > 180.0F)) {
            float x = this.lastX;
            float y = this.lastY;
            ArcOperation arc = new ArcOperation(x, y, x, y);
            arc.startAngle = rotation;
            rotation = angle;
            arc.sweepAngle = sweep;
            this.arcs.add(new ArcShadowOperation(arc));
         }
      }
   }

   public final void applyTransform(Matrix matrix, Path path) {
      ArrayList operations = this.operations;
      int size = operations.size();

      for (int i = 0; i < size; ++i) {
         ((PathOperation) operations.get(i)).applyToPath(matrix, path);
      }

   }

   public final void lineTo(float x, float y) {
      LineOperation line = new LineOperation();
      line.x = x;
      line.y = y;
      this.operations.add(line);
      LineShadowOperation shadow = new LineShadowOperation(line, this.lastX, this.lastY);
      // The segment's heading is its shadow angle plus 270; rotation is assigned again after
      // rotateTo so it holds the new heading even when rotateTo skipped a turn over 180.
      float startRotation = shadow.getAngle() + 270.0F;
      float newRotation = shadow.getAngle() + 270.0F;
      this.rotateTo(startRotation);
      this.arcs.add(shadow);
      this.rotation = newRotation;
      this.lastX = x;
      this.lastY = y;
   }

   public final void reset(float radius, float rotation, float sweep) {
      this.radius = radius;
      this.lastX = 0.0F;
      this.lastY = radius;
      this.rotation = rotation;
      // The end angle wraps at 360, e.g. rotation 270 with sweep 180 gives 90.
      this.endAngle = (rotation + sweep) % 360.0F;
      this.operations.clear();
      this.arcs.clear();
   }
}
