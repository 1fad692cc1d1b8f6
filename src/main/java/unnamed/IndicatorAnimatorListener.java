package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Listener of the indicator's animators: kind 0 counts the rotation's cycles in animationState,
 * kind 1 stops the rotation once the closing animation ends.
 */
public final class IndicatorAnimatorListener extends AnimatorListenerAdapter {
    public final ProgressAnimator animator;
    public final int kind;

    public IndicatorAnimatorListener(ProgressAnimator animator, int kind) {
        this.animator = animator;
        this.kind = kind;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        if (kind == 0) {
            animator.animationState = (animator.animationState + 1) % 4;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 1 && animator.rotationAnimator != null) {
            animator.rotationAnimator.cancel();
            animator.sweepAngle = 0f;
        }
    }
}
