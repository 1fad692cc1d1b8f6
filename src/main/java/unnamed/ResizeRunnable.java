package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.tellavan.dating.ui.activity.VideoCallActivity;

/**
 * Ends a preview size animation. Kind 1 follows the growth to fromSize with a short settle to
 * toSize; kind 0 ends the chain.
 */
public final class ResizeRunnable extends AnimatorListenerAdapter {
    public final VideoCallActivity activity;
    public final int fromSize;
    public final int toSize;
    public final int margin;
    public final int kind;

    public ResizeRunnable(VideoCallActivity activity, int fromSize, int toSize, int margin, int kind) {
        this.activity = activity;
        this.fromSize = fromSize;
        this.toSize = toSize;
        this.margin = margin;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.kind == 1 && !this.activity.isFinishing()) {
            this.activity.animateSize(this.fromSize, this.toSize, 300, new ResizeRunnable(this.activity, this.toSize, this.toSize, this.margin, 0));
        }
    }
}
