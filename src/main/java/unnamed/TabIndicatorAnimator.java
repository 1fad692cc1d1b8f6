/*
 * Positions a TabLayout indicator drawable between two tab views as a swipe progresses by
 * fraction. Mode 0 moves the left and right edges separately with eased fractions, so the
 * indicator stretches and then shrinks onto the target tab. Any other mode places the indicator on
 * one tab and sets its alpha from the fraction.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorAnimator extends CodecFactory {

  public final int mode;

  public TabIndicatorAnimator(int mode) {
    super(15);
    this.mode = mode;
  }

  @Override
  public final void updateIndicator(
      TabLayout tabLayout,
      View startTitle,
      View endTitle,
      float fraction,
      Drawable indicator) {
    switch (this.mode) {
      case 0:
        RectF startIndicator = CodecFactory.indicatorRect(tabLayout, startTitle);
        RectF endIndicator = CodecFactory.indicatorRect(tabLayout, endTitle);
        float leftFraction;
        float rightFraction;
        // Moving right, the right edge uses sin and runs ahead while the left edge uses 1 - cos
        // and lags; at fraction 0.5 they are about 0.707 and 0.293 of the way. Moving left, the
        // roles swap, so the leading edge is always the faster one.
        if (startIndicator.left < endIndicator.left) {
          leftFraction =
              (float) (1.0d - Math.cos((((double) fraction) * 3.141592653589793d) / 2.0d));
          rightFraction = (float) Math.sin((((double) fraction) * 3.141592653589793d) / 2.0d);
        } else {
          leftFraction = (float) Math.sin((((double) fraction) * 3.141592653589793d) / 2.0d);
          rightFraction =
              (float) (1.0d - Math.cos((((double) fraction) * 3.141592653589793d) / 2.0d));
        }
        // Only left and right change; top and bottom are read back from the current bounds.
        indicator.setBounds(
            AnimationMath.lerp((int) startIndicator.left, leftFraction, (int) endIndicator.left),
            indicator.getBounds().top,
            AnimationMath.lerp((int) startIndicator.right, rightFraction, (int) endIndicator.right),
            indicator.getBounds().bottom);
        break;
      default:
        // Below 0.5 the indicator sits on startTitle, and from 0.5 on it sits on endTitle.
        RectF rect = CodecFactory.indicatorRect(tabLayout, fraction < 0.5f ? startTitle : endTitle);
        indicator.setBounds(
            (int) rect.left,
            indicator.getBounds().top,
            (int) rect.right,
            indicator.getBounds().bottom);
        // Before 0.5, alpha comes from lerpInRange over the first half of the fraction range, and
        // from 0.5 on over the second half, scaled by 255.
        indicator.setAlpha(
            (int)
                (255.0f * (fraction < 0.5f ? AnimationMath.lerpInRange(1.0f, 0.0f, 0.0f, 0.5f, fraction) : AnimationMath.lerpInRange(0.0f, 1.0f, 0.5f, 1.0f, fraction))));
        break;
    }
  }
}
