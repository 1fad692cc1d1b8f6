package unnamed;

import android.view.View;
import android.view.animation.Animation;

/**
 * Listener of a paywall button's pulse (subs_btn_anim, which repeats by itself): the button stays
 * shown while it runs.
 */
public final class ButtonAnimationListener implements Animation.AnimationListener {
    public final View view;
    public final int kind;

    public ButtonAnimationListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
