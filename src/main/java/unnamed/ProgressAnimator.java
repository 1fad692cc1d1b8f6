/*
 * Drives a progress indicator's animation with two ObjectAnimators that act on this object through
 * the animationFraction and completeEndFraction properties, each with an IndicatorAnimatorListener
 * tagged 0 or 1. start builds both animators once, resets the state and colour, and starts only
 * the repeating one; the 333 ms one is only prepared here.
 */
package unnamed;

import android.animation.ObjectAnimator;

import com.google.android.material.color.MaterialColors;

public final class ProgressAnimator {
    public static final int[] START_ANGLES_A = {0, 1350, 2700, 4050};
    public static final int[] START_ANGLES_B = {667, 2017, 3367, 4717};
    public static final int[] START_ANGLES_C = {1000, 2350, 3700, 5050};
    public static final IndicatorFractionProperty ANIMATION_FRACTION = new IndicatorFractionProperty(0, Float.class, "animationFraction");
    public static final IndicatorFractionProperty COMPLETE_END_FRACTION = new IndicatorFractionProperty(1, Float.class, "completeEndFraction");
    public final IndicatorInterpolator completeInterpolator;
    public ObjectAnimator completeEndAnimator;
    public ProgressIndicatorDrawable interpolatorHolder;
    public final BaseIndicatorSpec drawable;
    public ObjectAnimator rotationAnimator;

    public final float[] progressFractions = new float[2];
    public final int[] colorIndex = new int[1];
    public float sweepStart;
    public float sweepAngle;
    public int animationState = 0;
    public IndicatorColors activeColors = null;

    public ProgressAnimator(BaseIndicatorSpec drawable) {
        this.drawable = drawable;
        completeInterpolator = new IndicatorInterpolator(1);
    }

    public final void start() {
        if (rotationAnimator == null) {
            // Built only on the first start, so later calls reuse the same animator and listener
            // instead of stacking new ones.
            rotationAnimator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, new float[]{0.0f, 1.0f});
            rotationAnimator.setDuration(5400);
            // A null interpolator makes the animator linear, so the fraction moves evenly over
            // each 5400 ms cycle, and a repeat count of -1 repeats it forever.
            rotationAnimator.setInterpolator(null);
            rotationAnimator.setRepeatCount(-1);
            rotationAnimator.addListener(new IndicatorAnimatorListener(this, 0));
        }

        if (completeEndAnimator == null) {
            completeEndAnimator = ObjectAnimator.ofFloat(this, COMPLETE_END_FRACTION, new float[]{0.0f, 1.0f});
            completeEndAnimator.setDuration(333);
            completeEndAnimator.setInterpolator(completeInterpolator);
            completeEndAnimator.addListener(new IndicatorAnimatorListener(this, 1));
        }

        animationState = 0;
        // interpolatorHolder must be assigned before start, since its alpha is read here and
        // combined with the first entry of drawable.c.
        int color = MaterialColors.compositeARGBWithAlpha(drawable.c[0], interpolatorHolder.alpha);
        colorIndex[0] = color;
        sweepAngle = 0f;
        rotationAnimator.start();
    }

}
