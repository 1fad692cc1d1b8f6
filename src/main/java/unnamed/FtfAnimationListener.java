package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.tellavan.dating.ui.activity.chat_roulette_ftf.FaceToFaceMatchActivity;

/**
 * The match screen's delayed slide-ins: the view shows when its animation starts, so it does not
 * stand in its final place during the delay. 0 the call button, 1 the content below it.
 */
public final class FtfAnimationListener extends AnimatorListenerAdapter {
    public final FaceToFaceMatchActivity activity;
    public final int kind;

    public FtfAnimationListener(FaceToFaceMatchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (activity.binding == null) {
            return;
        }
        FaceToFaceMatchBinding binding = (FaceToFaceMatchBinding) activity.binding;
        View view = kind == 0 ? binding.actionBtn : binding.contentContainer;
        view.setVisibility(View.VISIBLE);
    }
}
