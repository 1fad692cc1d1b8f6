/*
 * Builds a drop shadow from five animated values of an effect: colour, opacity, angle, distance
 * and radius. The constructor creates each animation from the effect, passes this object to it and
 * adds the animation to the layer. When a(), which calls parent.a(), is invoked it is forwarded to
 * the parent. createShadow reads the current values into a v81 and maps it first by the given
 * matrix, then by the inverse of the layer's own matrix.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Matrix;

public final class ShadowContent implements ku {
   public final qu layer;
   public final qu parent;
   public final go1 distance;
   public final rf0 color;
   public final go1 opacity;
   public final go1 angle;
   public final go1 radius;
   public Matrix inverseMatrix;

   public ShadowContent(qu parent, qu layer, ob effect) {
      this.parent = parent;
      this.layer = layer;
      ou colorAnimation = ((ib) effect.Y).g();
      this.color = (rf0) colorAnimation;
      colorAnimation.a(this);
      layer.f(colorAnimation);
      this.opacity = ((jb) effect.b0).g();
      this.opacity.a(this);
      layer.f(this.opacity);
      this.angle = ((jb) effect.c0).g();
      this.angle.a(this);
      layer.f(this.angle);
      this.distance = ((jb) effect.Z).g();
      this.distance.a(this);
      layer.f(this.distance);
      this.radius = ((jb) effect.d0).g();
      this.radius.a(this);
      layer.f(this.radius);
   }

   @Override
   public final void a() {
      this.parent.a();
   }

   public final v81 createShadow(Matrix matrix, int alpha) {
      // The angle is given in degrees.
      float angleRadians = this.angle.l() * 0.017453292F;
      float distanceValue = (Float) this.distance.e();
      double radians = angleRadians;
      // An angle of 0 gives dx = 0 and dy = -distance, because cos(0 + pi) is -1. At 90 degrees
      // the offset becomes dx = distance and dy = 0.
      float dx = (float) Math.sin(radians) * distanceValue;
      float dy = (float) Math.cos(radians + 3.141592653589793) * distanceValue;
      float radiusValue = (Float) this.radius.e();
      int colorValue = (Integer) this.color.e();
      // Opacity is multiplied by alpha / 255 and rounded, so 200 with alpha 128 gives
      // round(100.39) = 100. The colour's own alpha is replaced by this value.
      int argb = Color.argb(Math.round(((Float) this.opacity.e()).floatValue() * alpha / 255.0F), Color.red(colorValue),
            Color.green(colorValue), Color.blue(colorValue));
      v81 shadow = new v81();
      shadow.a = radiusValue * 0.33F;
      shadow.b = dx;
      shadow.c = dy;
      shadow.d = argb;
      shadow.e = null;
      shadow.c(matrix);
      // The inverse matrix is allocated on first use and reused on later calls.
      if (this.inverseMatrix == null) {
         this.inverseMatrix = new Matrix();
      }
      this.layer.w.e().invert(this.inverseMatrix);
      shadow.c(this.inverseMatrix);
      return shadow;
   }

   public final void setOpacityCallback(bq0 callback) {
      x81 wrapper = new x81(callback);
      this.opacity.j(wrapper);
   }
}
