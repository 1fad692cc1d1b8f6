/*
 * Runs one frame of a zoom animation on ImageMatrixView, posting itself again on the view's
 * animation queue until the interpolated progress reaches 1.
 */
package unnamed;

public final class AnimateTranslation implements Runnable {
    public final ImageMatrixView owner;
    public final float targetX;
    public final float targetY;
    public final long startTime;
    public final float fromValue;
    public final float toValue;

    public AnimateTranslation(ImageMatrixView imageMatrixView, float fromValue, float toValue, float targetX, float targetY) {
        this.owner = imageMatrixView;
        this.targetX = targetX;
        this.targetY = targetY;
        this.startTime = System.currentTimeMillis();
        this.fromValue = fromValue;
        this.toValue = toValue;
    }

    @Override
    public final void run() {
        float time = System.currentTimeMillis() - this.startTime;
        ImageMatrixView imageMatrixView = this.owner;
        // Elapsed time over the view's duration, capped at 1: with a 300 ms duration, 150 ms gives
        // 0.5 and anything past 300 ms gives 1.
        float progress = Math.min(1.0f, (1.0f * time) / imageMatrixView.duration);
        float interpolation = imageMatrixView.interpolator.getInterpolation(progress);
        float start = this.fromValue;
        float scale = FloatUtils.interpolate(this.toValue, start, interpolation, start);

        // zoomTo takes a factor relative to the current scale, so the wanted absolute scale is
        // divided by getScale().
        imageMatrixView.touchView.zoomTo(scale / imageMatrixView.getScale(), this.targetX, this.targetY);

        if (interpolation < 1.0f) {
            imageMatrixView.targetView.postOnAnimation(this);
        }
    }
}
