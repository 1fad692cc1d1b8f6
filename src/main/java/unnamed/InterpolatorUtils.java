/*
 * Holds shared interpolator instances and float/int blend helpers. lerp blends two values by a
 * fraction. interpolateClamped first rescales a fraction from a sub-range and then calls lerp.
 * lerpInt rounds an integer blend.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class InterpolatorUtils {
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final CurveInterpolator FIRST_CURVE = new CurveInterpolator(1);
    public static final CurveInterpolator SECOND_CURVE = new CurveInterpolator(0);
    public static final CurveInterpolator THIRD_CURVE = new CurveInterpolator(CurveInterpolator.DEFAULT_MODE);

    static {
        new DecelerateInterpolator();
    }

    public static float lerp(float start, float end, float fraction) {
        return ExceptionAndTextHelpers.subMulAdd(end, start, fraction, start);
    }

    /** Maps {@code fraction} from [startFraction, endFraction] onto [start, end], clamping outside that range. */
    public static float interpolateClamped(float start, float end, float startFraction, float endFraction, float fraction) {
        // If startFraction equals endFraction, every non-NaN fraction returns early here or below,
        // so the division is never by zero.
        if (fraction <= startFraction) {
            return start;
        }
        if (fraction >= endFraction) {
            return end;
        }
        // Example: start 0, end 10, range 0.2 to 0.6, fraction 0.4 gives (0.4 - 0.2) / 0.4 = 0.5,
        // which is then passed to lerp.
        return lerp(start, end, (fraction - startFraction) / (endFraction - startFraction));
    }

    public static int lerpInt(int start, float fraction, int end) {
        // Example: start 10, end 20, fraction 0.25 gives round(2.5) = 3, so the result is 13.
        return Math.round(((float) (end - start)) * fraction) + start;
    }
}
