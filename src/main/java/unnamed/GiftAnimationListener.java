package unnamed;

import android.view.animation.Animation;

import com.tellavan.dating.ui.activity.VideoCallActivity;

/**
 * Listener of the bounce of the call screen's shop icon after a gift was sent (kind 0): when the
 * bounce is over, the icon drops the finished animation.
 */
public final class GiftAnimationListener implements Animation.AnimationListener {
    public final VideoCallActivity activity;
    public final int kind;

    public GiftAnimationListener(VideoCallActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (activity.binding == null || activity.isFinishing()) {
            return;
        }
        activity.binding.shopIcon.clearAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
