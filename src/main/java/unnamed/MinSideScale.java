/*
 * A Material corner size equal to the shorter side of the bounds times scale; for a 100 by 40
 * rectangle and a scale of 0.5, the corner is 20. Equality and hash code both depend only on
 * scale.
 */
package unnamed;

import com.google.android.material.shape.CornerSize;

import android.graphics.RectF;

import java.util.Arrays;

public final class MinSideScale
  implements CornerSize
{
  public final float scale;
  
  public MinSideScale(float paramFloat)
  {
    this.scale = paramFloat;
  }
  
  @Override
  public final float getCornerSize(RectF paramRectF)
  {
    return Math.min(paramRectF.width(), paramRectF.height()) * this.scale;
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (!(paramObject instanceof MinSideScale)) {
      return false;
    }
    return this.scale == ((MinSideScale)paramObject).scale;
  }
  
  @Override
  public final int hashCode()
  {
    return Arrays.hashCode(new Object[] { Float.valueOf(this.scale) });
  }
}
