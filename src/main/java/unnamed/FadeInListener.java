package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

/**
 * Ends the fade-in of a swipe overlay (kind 1 like, kind 0 pass): the overlay stays fully shown
 * once the animation no longer applies.
 */
public final class FadeInListener implements Animation.AnimationListener {
    public final LinearLayout layout;
    public final Animation animation;
    public final int kind;

    public FadeInListener(LinearLayout layout, Animation animation, int kind) {
        this.layout = layout;
        this.animation = animation;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        layout.setAlpha(1f);
        layout.setVisibility(View.VISIBLE);
        layout.clearAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
