/*
 * Animation that passes its interpolated time to the refresh layout's setAnimationProgress,
 * forward for direction 0 and reversed for any other value.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeProgressAnimation extends Animation {
    public final int direction;

    public final SwipeRefreshLayout refreshLayout;

    public SwipeProgressAnimation(final SwipeRefreshLayout refreshLayout, final int direction) {
        super();
        this.direction = direction;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final void applyTransformation(final float n, final Transformation transformation) {
        switch (this.direction) {
            case 0: {
                this.refreshLayout.setAnimationProgress(n);
                return;
            }
            default: {
                // Reversed: time 0.25 sets progress 0.75, and progress ends at 0.
                this.refreshLayout.setAnimationProgress(1.0f - n);
                return;
            }
        }
    }
}
