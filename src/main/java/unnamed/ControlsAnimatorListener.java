package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Start and end listener of PlaybackControlsAnimator's hiding sets: state 3 while running, then 1
 * (kind 0, only the progress bar left) or 2 (kinds 1 and 2, nothing left). A show asked for while
 * hiding (pendingHide) is posted once the hide ends.
 */
public final class ControlsAnimatorListener extends AnimatorListenerAdapter {
    public final PlaybackControlsAnimator owner;
    public final ControlView root;
    public final int kind;

    public ControlsAnimatorListener(PlaybackControlsAnimator owner, ControlView root, int kind) {
        this.owner = owner;
        this.root = root;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        owner.setState(3);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.setState(kind == 0 ? 1 : 2);
        if (owner.pendingHide) {
            root.post(owner.firstAction);
            owner.pendingHide = false;
        }
    }
}
