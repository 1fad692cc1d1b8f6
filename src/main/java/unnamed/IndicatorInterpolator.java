package unnamed;

import android.animation.TimeInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * Interpolator of the indicator's closing animation: kind 1 eases out and in (fast out, slow in),
 * any other kind is linear.
 */
public final class IndicatorInterpolator implements TimeInterpolator {
    private static final FastOutSlowInInterpolator FAST_OUT_SLOW_IN = new FastOutSlowInInterpolator();

    public final int kind;

    public IndicatorInterpolator(int kind) {
        this.kind = kind;
    }

    @Override
    public float getInterpolation(float input) {
        return kind == 1 ? FAST_OUT_SLOW_IN.getInterpolation(input) : input;
    }
}
