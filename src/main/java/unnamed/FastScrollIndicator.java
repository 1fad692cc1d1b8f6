package unnamed;

import android.animation.ValueAnimator;

/** The fast-scroll thumb's fade: its animator over Float alpha values and the animation state. */
public class FastScrollIndicator {
    public ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
    public int animationState;
}
