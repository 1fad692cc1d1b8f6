package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.tellavan.dating.ui.activity.VideoCallActivity;

/**
 * Listener of the video call's gift animation (kind 3): once the animation has played, the
 * animation view is hidden again.
 */
public final class GiftAnimatorListener extends AnimatorListenerAdapter {
    public final VideoCallActivity activity;
    public final int kind;

    public GiftAnimatorListener(VideoCallActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animation.removeListener(this);
        if (activity.isFinishing() || activity.binding == null) {
            return;
        }
        activity.binding.giftAnimation.setVisibility(View.GONE);
    }
}
