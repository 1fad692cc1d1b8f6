package unnamed;

import com.tellavan.dating.ui.activity.chat_roulette_ftf.FaceToFaceMatchActivity;

/**
 * The avatars of the face-to-face match have sprung together: the hearts play.
 */
public final class SpringEndListener {
    public final FaceToFaceMatchActivity activity;

    public SpringEndListener(FaceToFaceMatchActivity activity) {
        this.activity = activity;
    }

    public void onAnimationEnd(SpringAnimator animator) {
        if (activity.isFinishing() || activity.isDestroyed() || activity.binding == null) {
            return;
        }
        ((FaceToFaceMatchBinding) activity.binding).lavHearts.playAnimation();
    }
}
