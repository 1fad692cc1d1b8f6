package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * An indicator drawn over a view that fades in and out. animationState is 0 when faded out and 2
 * when fully shown; state is what the indicator shows (0 hidden).
 */
public class AnimatedIndicator {
    public final View view;
    public final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
    public int animationState;
    public int state;

    public AnimatedIndicator(View view) {
        this.view = view;
        this.animator.addListener(new AnimationEndListener2(1, this));
    }

    /** Switches what the indicator shows and redraws the view. */
    public void applyState(int state) {
        this.state = state;
        this.view.invalidate();
    }
}
