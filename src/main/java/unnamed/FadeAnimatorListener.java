package unnamed;

import android.animation.ValueAnimator;

/**
 * Update listener of PlaybackControlsAnimator's value animators. Kinds 0 (fade in) and 3 (fade
 * out) copy the value into the alpha of the background, center and minimal controls; kinds 1 and
 * 2 (overflow show and hide) slide the extra controls by the value.
 */
public final class FadeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final PlaybackControlsAnimator owner;
    public final int kind;

    public FadeAnimatorListener(PlaybackControlsAnimator owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        switch (kind) {
            case 1:
            case 2:
                owner.animateOverflow(value);
                return;
            default:
                if (owner.background != null) {
                    owner.background.setAlpha(value);
                }
                if (owner.centerControls != null) {
                    owner.centerControls.setAlpha(value);
                }
                if (owner.minimalControls != null) {
                    owner.minimalControls.setAlpha(value);
                }
        }
    }
}
