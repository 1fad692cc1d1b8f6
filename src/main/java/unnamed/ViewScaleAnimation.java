package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Scales a view: kind 1 shrinks it from full size to nothing, any other kind grows it from
 * nothing to full size.
 */
public final class ViewScaleAnimation extends Animation {
    public final View view;
    public final int kind;

    public ViewScaleAnimation(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float scale = kind == 1 ? 1.0f - interpolatedTime : interpolatedTime;
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
