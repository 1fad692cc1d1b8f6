package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Cross-fades two stacked views: as the animated fraction goes from 0 to 1 the back view fades
 * out and the front view fades in.
 */
public final class BlurAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final View back;
    public final View front;

    public BlurAnimatorListener(View back, View front) {
        this.back = back;
        this.front = front;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        this.back.setAlpha(1.0f - value);
        this.front.setAlpha(value);
    }
}
