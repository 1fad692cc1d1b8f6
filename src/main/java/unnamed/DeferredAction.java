/*
 * Carries one deferred change to an AnimationPlayer: type 0 moves the animator's end frame, type 1
 * sets the current frame, and any other type sets progress directly. Types 0 and 1 need the
 * player's composition to turn progress into a frame. Without a composition they queue a copy of
 * themselves on pendingTasks and stop.
 */
package unnamed;

public final class DeferredAction implements PendingTask {
    public final int type;
    public final AnimationPlayer player;
    public final float progress;

    public DeferredAction(AnimationPlayer player, float progress, int type) {
        this.type = type;
        this.player = player;
        this.progress = progress;
    }

    @Override
    public final void run() {
        int type = this.type;
        AnimationPlayer player = this.player;
        float progress = this.progress;
        // Without a loaded composition the action is queued and replayed later
        switch (type) {
            case 0:
                AnimationComposition composition = player.composition;
                if (composition == null) {
                    player.pendingTasks.add(new DeferredAction(player, progress, 0));
                    return;
                } else {
                    // The frame comes from Interpolation.lerp over the composition's start and end
                    // frames. The animator's minFrame is passed back unchanged, so only the upper
                    // bound moves.
                    float frame = Interpolation.lerp(composition.startFrame, composition.endFrame, progress);
                    FrameAnimator animator = player.animator;
                    animator.setFrameRange(animator.minFrame, frame);
                    return;
                }
            case 1:
                AnimationComposition currentComposition = player.composition;
                if (currentComposition != null) {
                    // The cast to int drops any fraction of the computed frame before it is set.
                    player.setFrame((int) Interpolation.lerp(currentComposition.startFrame, currentComposition.endFrame, progress));
                    return;
                } else {
                    player.pendingTasks.add(new DeferredAction(player, progress, 1));
                    return;
                }
            default:
                player.setProgress(progress);
                return;
        }
    }
}
