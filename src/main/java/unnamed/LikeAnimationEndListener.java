package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.tellavan.dating.ui.activity.chat_roulette_ftf.FaceToFaceActivity;

/**
 * Listener of the face-to-face like animations, added for one run. Kind 1 (like sent) resets the
 * like fill once the animation ends; kind 0 (like received) starts the pulse again.
 */
public final class LikeAnimationEndListener extends AnimatorListenerAdapter {
    public final FaceToFaceActivity activity;
    public final int kind;

    public LikeAnimationEndListener(FaceToFaceActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animation.removeListener(this);
        if (this.activity.isFinishing()) {
            return;
        }
        if (this.kind == 1) {
            this.activity.resetAnimations();
        } else {
            this.activity.startPulseAnimation();
        }
    }
}
