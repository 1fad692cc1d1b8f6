/*
 * Base for view animation helpers that read an easing curve and three durations from the view's
 * theme once, in the constructor; the fields are final, so later theme changes are not picked up.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;

import com.tellavan.dating.R;

/**
 * Base class for helpers that animate a view using motion theme attributes.
 */
public abstract class MotionHelper {
    public final int shortestDuration;
    public final int shortDuration;
    public final int standardDuration;

    public final View view;
    public final TimeInterpolator interpolator;

    public BackGestureEvent motionInterpolator;

    public MotionHelper(View view) {
        this.view = view;
        Context context = view.getContext();
        // Falls back to a cubic curve with control points (0,0) and (0,1) when the theme lacks the
        // easing attribute.
        this.interpolator =
                DrawableLoader.resolveInterpolator(
                        context,
                        R.attr.motionEasingStandardDecelerateInterpolator,
                        InterpolatorUtils.create(0.0f, 0.0f, 0.0f, 1.0f));
        // Theme durations with fallbacks of 300, 150 and 100 for the standard, short and shortest
        // values.
        this.standardDuration =
                RangeChecks.resolveInteger(context, R.attr.motionDurationMedium2, 300);
        this.shortDuration = RangeChecks.resolveInteger(context, R.attr.motionDurationShort3, 150);
        this.shortestDuration = RangeChecks.resolveInteger(context, R.attr.motionDurationShort2, 100);
    }
}
