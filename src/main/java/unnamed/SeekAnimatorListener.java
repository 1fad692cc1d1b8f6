package unnamed;

import android.animation.ValueAnimator;

import com.tellavan.dating.ui.view.seekbar.SmoothSeekBar;

/**
 * Each frame of a SmoothSeekBar's progress animation moves the bar towards target.
 */
public final class SeekAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final SmoothSeekBar seekBar;
    public final int target;

    public SeekAnimatorListener(SmoothSeekBar seekBar, int target) {
        this.seekBar = seekBar;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        seekBar.applyAnimatedProgress(target, animation);
    }
}
