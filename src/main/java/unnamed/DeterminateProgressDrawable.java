package unnamed;

import android.content.Context;

/**
 * Determinate form of the circular indicator: the arc follows the progress bar's level.
 */
public final class DeterminateProgressDrawable extends ProgressIndicatorDrawable {
    public static final Object LOCK = new Object();

    public DeterminateProgressDrawable(Context context, IndicatorSpec baseSpec, ProgressDrawerDelegate drawer) {
        super(context, baseSpec);
        this.spec = drawer;
        drawer.drawable = this;
    }
}
