package unnamed;

import android.content.Context;
import android.util.TypedValue;

/**
 * Spec of the circular progress indicator, with the defaults of the material component: 40dp
 * across, 4dp inset and thickness, the theme's accent color on a transparent track. Direction 0
 * draws clockwise, 1 counterclockwise.
 */
public final class IndicatorSpec extends CircularSpec {
    public int indicatorDirection;

    public IndicatorSpec(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        indicatorSize = Math.round(40 * density);
        indicatorInset = Math.round(4 * density);
        trackThickness = Math.round(4 * density);
        TypedValue value = new TypedValue();
        boolean found = context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true);
        c = new int[]{found ? value.data : 0xFF3F51B5};
        trackColor = 0;
    }
}
