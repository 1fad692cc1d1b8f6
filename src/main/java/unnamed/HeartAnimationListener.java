package unnamed;

import android.view.View;
import android.view.animation.Animation;

/**
 * Listener of one floating heart: the heart is hidden (alpha 0) once its animation ends, and shown
 * again when it repeats.
 */
public final class HeartAnimationListener implements Animation.AnimationListener {
    public final View heart;
    public final int kind;

    public HeartAnimationListener(View heart, int kind) {
        this.heart = heart;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        this.heart.setAlpha(1.0f);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.heart.setAlpha(0.0f);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        this.heart.setAlpha(1.0f);
    }
}
