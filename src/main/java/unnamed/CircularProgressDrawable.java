/*
 * Draws a circular progress indicator. A delegate spec sizes the drawable and draws the track and
 * the arc segments, while an animator state supplies the start and end fractions and the color of
 * each segment. Making the drawable visible with animation enabled starts that animator state.
 * Drawing works on a saved canvas that the spec transforms and that is restored afterwards.
 */
package unnamed;

import android.animation.Animator;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.provider.Settings;

public final class CircularProgressDrawable extends ProgressIndicatorDrawable {
    public ProgressAnimator animationState;
    public ProgressDrawerDelegate spec;

    public CircularProgressDrawable(Context context, IndicatorSpec spec) {
        super(context, spec);
    }

    /**
     * No show or hide animation scales this drawable, so the track is always drawn at its full
     * thickness.
     */
    public float growFraction = 1.0F;

    public float getGrowFraction() {
        return growFraction;
    }

    /** Running while the rotation animator spins the arc. */
    public boolean isRunning() {
        Animator rotationAnim = this.animationState.rotationAnimator;
        return rotationAnim != null && rotationAnim.isRunning();
    }

    @Override
    public int getIntrinsicHeight() {
        // Width and height both come from the spec's preferred size, so the intrinsic shape is
        // square.
        return spec.getPreferredSize();
    }

    @Override
    public int getIntrinsicWidth() {
        return spec.getPreferredSize();
    }

    /** Visibility changes from the view animate. */
    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        return setVisible(visible, restart, true);
    }

    /**
     * Returns the result of super.setVisible, which is true when visibility actually changed.
     * animationState.start runs on every call where visible and animate are both true, even if the
     * drawable was already visible.
     */
    public boolean setVisible(boolean visible, boolean restart, boolean animate) {
        boolean wasVisible = super.setVisible(visible, restart);
        if (!isRunning()) {
            Animator rotationAnim = this.animationState.rotationAnimator;
            if (rotationAnim != null) {
                rotationAnim.cancel();
            }
        }
        ContentResolver resolver = this.context.getContentResolver();
        Settings.Global.getFloat(resolver, "animator_duration_scale", 1.0F);
        boolean isVisible = visible && animate;
        if (isVisible) {
            animationState.start();
        }
        return wasVisible;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect clipBounds = new Rect();
        // Drawing is skipped for empty bounds, when the drawable is hidden, or when the canvas
        // clip is empty (getClipBounds returns false). save and restore keep adjustCanvas's
        // transform from affecting later drawing.
        if (!this.getBounds().isEmpty() && this.isVisible() && canvas.getClipBounds(clipBounds)) {
            canvas.save();
            spec.adjustCanvas(canvas, getGrowFraction());

            // Draw track
            spec.drawTrack(canvas, this.paint);

            // Draw progress segments
            for (int i = 0; i < animationState.colorIndex.length; i++) {
                // progressFractions must hold two entries per color. Example: with two colors,
                // segment 0 uses fractions 0 and 1, and segment 1 uses fractions 2 and 3.
                spec.drawProgress(canvas, this.paint,
                        animationState.progressFractions[i * 2],
                        animationState.progressFractions[i * 2 + 1],
                        animationState.colorIndex[i]);
            }

            canvas.restore();
        }
    }
}
