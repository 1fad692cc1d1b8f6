package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Base of the app's progress indicators: a ProgressBar whose drawables share indicatorSpec.
 */
public abstract class ProgressIndicatorBase extends ProgressBar {
    public final IndicatorSpec indicatorSpec;

    public ProgressIndicatorBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicatorSpec = new IndicatorSpec(context);
    }

    public int getTrackThickness() {
        return indicatorSpec.trackThickness;
    }

    public void setTrackThickness(int thickness) {
        if (indicatorSpec.trackThickness != thickness) {
            indicatorSpec.trackThickness = thickness;
            invalidate();
        }
    }
}
