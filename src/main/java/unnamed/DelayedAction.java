package unnamed;

/**
 * An action posted to a handler; kind chooses what it does to its target. Kind 1 is posted for an
 * ActionTarget, which declares nothing to run. The PlaybackControlsAnimator kinds: 0 shows all
 * bars, 3 hides all bars, 4 hides the progress bar, 5 hides the main bar (the progress bar
 * follows), 6 hides the controller without animation.
 */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            return;
        }
        PlaybackControlsAnimator animator = (PlaybackControlsAnimator) target;
        switch (kind) {
            case 0:
                if (!animator.autoHide) {
                    animator.setState(0);
                    animator.resetHideTimeout();
                    return;
                }
                // 2: nothing shown, 1: only the progress bar, 3: hiding (show once it ends),
                // 4: already showing
                switch (animator.state) {
                    case 2:
                        animator.showFullSet.start();
                        break;
                    case 1:
                        animator.showMinimalSet.start();
                        break;
                    case 3:
                        animator.pendingHide = true;
                        break;
                    case 4:
                        return;
                    default:
                        break;
                }
                animator.resetHideTimeout();
                return;
            case 3:
                animator.hideToBottomSet.start();
                return;
            case 4:
                animator.hideFullSet.start();
                return;
            case 5:
                animator.hideMinimalSet.start();
                animator.postDelayedCallback(animator.autoHideAction, 2000L);
                return;
            case 6:
                animator.setState(2);
                return;
            default:
                throw new IllegalStateException("Unknown action kind " + kind);
        }
    }
}
