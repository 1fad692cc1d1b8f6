package unnamed;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.tellavan.dating.ui.activity.VideoCallActivity;

/**
 * Steps of the video call screen's size animations; the animated value is a length in pixels.
 * Kinds 0, 1 and 3 size the own-camera card: the value is its height, and its width keeps the
 * preview's 100 : 160 proportion. Kind 2 slides the background panel down into place: the value is
 * how much of its 160 dp travel has been covered.
 */
public final class SizeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final VideoCallActivity activity;
    public final int kind;

    public SizeUpdateListener(VideoCallActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        VideoCallBinding binding = activity.binding;
        if (binding == null || activity.isFinishing()) {
            return;
        }
        int value = (Integer) animation.getAnimatedValue();
        if (kind == 2) {
            float travel = AppUtils4.DENSITY * 160.0f;
            binding.progressLayout.setTranslationY(value - travel);
            return;
        }
        ViewGroup.LayoutParams params = binding.overlayCard.getLayoutParams();
        params.height = value;
        params.width = value * 100 / 160;
        binding.overlayCard.setLayoutParams(params);
    }
}
