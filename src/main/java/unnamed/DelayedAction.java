package unnamed;

/**
 * An action posted to a handler; kind chooses what it does to its target. Kind 1 is posted for an
 * ActionTarget, which declares nothing to run. The PlaybackControlsAnimator kinds (0, 3-6) are
 * not written yet: that class does not compile so far.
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
        throw new IllegalStateException("Unknown action kind " + kind);
    }
}
