package unnamed;

import android.view.ViewTreeObserver;
import android.view.animation.Animation;

import com.tellavan.dating.ui.activity.VideoCallActivity;

/**
 * Waits until the call screen's shop icon is laid out with the sent gift, then bounces it once.
 */
public final class GiftLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final VideoCallActivity activity;
    public final Animation animation;

    public GiftLayoutListener(VideoCallActivity activity, Animation animation) {
        this.activity = activity;
        this.animation = animation;
    }

    @Override
    public void onGlobalLayout() {
        if (activity.binding == null) {
            return;
        }
        VideoCallBinding binding = activity.binding;
        // one bounce per sent gift
        binding.shopIcon.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (!activity.isFinishing()) {
            binding.shopIcon.startAnimation(animation);
        }
    }
}
