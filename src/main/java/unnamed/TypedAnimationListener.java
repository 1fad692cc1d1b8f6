/*
 * Dispatches animation callbacks by kind to a target held only as a KeyEvent.Callback. Kind 0
 * casts the target to BannerActivity and finishes it when the animation ends. Kind 1 casts it to
 * SwipeRefreshLayout and, at the end, starts a 150 ms ViewScaleAnimation on its first child. Any
 * other kind casts it to VideoDateNoticeActivity and, at the start, shows the notice container if
 * the activity is alive and its binding is set. Repeats do nothing in every kind.
 */
package unnamed;
import com.tellavan.dating.databinding.ActivityVideoDateNoticeBinding;

import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tellavan.dating.databinding.ActivityVideoDateNoticeBinding;
import com.tellavan.dating.ui.activity.VideoDateNoticeActivity;
import com.tellavan.dating.ui.activity.billing.BannerActivity;

public final class TypedAnimationListener implements Animation.AnimationListener {

    public final int kind;

    public final KeyEvent.Callback target;

    /**
     * The kind must match the target's type (0 BannerActivity, 1 SwipeRefreshLayout, anything else
     * VideoDateNoticeActivity), or the cast in the callback throws ClassCastException.
     */
    public TypedAnimationListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private void handleAnimationEnd(Animation animation) {
    }

    private void handleAnimationRepeat(Animation animation) {
    }

    private void handleAnimationStart(Animation animation) {
    }

    private void handleRefreshAnimationRepeat(Animation animation) {
    }

    private void handleRefreshAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (this.kind) {
            case 0:
                ((BannerActivity) this.target).finish();
                return;
            case 1: {
                SwipeRefreshLayout layout = (SwipeRefreshLayout) this.target;
                // The progress circle is the layout's first child; it shrinks away in 150 ms.
                View circleView = layout.getChildAt(0);
                ViewScaleAnimation scaleDown = new ViewScaleAnimation(circleView, 1);
                scaleDown.setDuration(150L);
                // Clearing first drops any animation still running on the circle, so the
                // scale-down replaces it instead of competing with it.
                circleView.clearAnimation();
                circleView.startAnimation(scaleDown);
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (this.kind) {
            case 0:
            case 1:
                break;
            default: {
                VideoDateNoticeActivity activity = (VideoDateNoticeActivity) this.target;
                // A destroyed activity is skipped so its views are not touched after teardown.
                if (!activity.isDestroyed()) {
                    androidx.databinding.ViewDataBinding binding = activity.binding;
                    // The binding may not be assigned yet, in which case the notice simply stays
                    // as it is.
                    if (binding == null) {
                        break;
                    }

                    ((ActivityVideoDateNoticeBinding) binding).clNotice.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }

}
