package unnamed;

/**
 * Tracks whether the animated value has reached 1 and invalidates the drawable when that changes.
 */
public final class ProgressWatcher implements ProgressCallback {

    public final ProgressState owner;

    public ProgressWatcher(ProgressState owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate() {
        ProgressState progressState = owner;
        // Exact float match, so only a value of exactly 1.0 counts as complete.
        boolean admitted = progressState.progressAnimation.currentValue() == 1.0f;
        // Redraw only when completion flips, not on every animation frame.
        if (admitted != progressState.complete) {
            progressState.complete = admitted;
            progressState.drawable.invalidateSelf();
        }
    }
}
