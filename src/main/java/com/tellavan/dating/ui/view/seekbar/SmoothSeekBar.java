/*
 * Seek bar that animates forward progress over 100 ms instead of jumping, and hides the
 * intermediate animated values from its listener. It registers itself as the platform listener and
 * forwards events to an externally set one; progress notifications pass through only when they
 * come from the user or when the latest animated step has reached its target. setProgress cancels
 * any running animation, then uses the shared PlaybackManager state to choose between leaving
 * progress alone, jumping, or animating.
 */
package com.tellavan.dating.ui.view.seekbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import unnamed.ChatRowItem;
import unnamed.SeekAnimatorListener;
import unnamed.PlaybackManager;

public class SmoothSeekBar extends AppCompatSeekBar implements SeekBar.OnSeekBarChangeListener {
    public static final int INITIAL_VALUE = 0;

    public boolean animationFinished = true;

    public ValueAnimator progressAnimator;

    public SeekBar.OnSeekBarChangeListener externalListener;

    public SmoothSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void applyAnimatedProgress(int progress, ValueAnimator animator) {
        int animatedValue = (int) animator.getAnimatedValue();
        // The flag turns true only on the frame that reaches the target, so onProgressChanged
        // forwards that final value and suppresses the steps before it.
        animationFinished = (animatedValue == progress);

        super.setProgress(animatedValue);
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser || animationFinished) {
            SeekBar.OnSeekBarChangeListener listener = externalListener;
            if (listener != null) {
                listener.onProgressChanged(seekBar, progress, fromUser);
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        SeekBar.OnSeekBarChangeListener listener = externalListener;
        if (listener != null) {
            listener.onStartTrackingTouch(seekBar);
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        SeekBar.OnSeekBarChangeListener listener = externalListener;
        if (listener != null) {
            listener.onStopTrackingTouch(seekBar);
        }
    }

    @Override
    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        this.externalListener = listener;
        // The bar always stays its own platform listener, so the filtering in onProgressChanged
        // applies to whatever listener the caller passes.
        super.setOnSeekBarChangeListener(this);
    }

    @Override
    public void setProgress(int progress) {
        int progressNow = getProgress();

        // A running animation is torn down first so its later frames cannot overwrite the new
        // value.
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator.removeAllUpdateListeners();
            progressAnimator.removeAllListeners();
            progressAnimator = null;
            animationFinished = true;
        }

        // Progress is left unchanged while suspended
        if (PlaybackManager.getInstance().trackingTouch.get()) return;

        // Progress at 0 while the player is absent or not playing is applied directly, without
        // animation.
        boolean hasNoConnection = (progressNow == INITIAL_VALUE &&
                !(PlaybackManager.getInstance().player != null && PlaybackManager.getInstance().player.isPlaying()));

        // Jump straight to a progress beyond max / total of the current item
        boolean shouldSkipAnimation = false;
        if (progressNow == INITIAL_VALUE &&
                PlaybackManager.getInstance().player != null &&
                PlaybackManager.getInstance().player.isPlaying()) {
            PlaybackManager sessionManager = PlaybackManager.getInstance();
            int max = getMax();
            ChatRowItem item = sessionManager.currentCall;
            int total;
            // Worked example: max 1000 and total 200 give 100000 / 20000 = 5, so any target above
            // 5 is set without animation; a total of 0 never skips.
            shouldSkipAnimation = item != null && (total = item.durationTicks.value) != 0
                    && progress > (int) (max * 100 / (total * 100L));
        }

        // Backward moves are never animated.
        if (progressNow > progress || hasNoConnection || shouldSkipAnimation) {
            super.setProgress(progress);
        } else {
            progressAnimator = ValueAnimator.ofInt(progressNow, progress);
            progressAnimator.setDuration(100);
            progressAnimator.setInterpolator(new LinearInterpolator());
            progressAnimator.addUpdateListener(new SeekAnimatorListener(this, progress));

            progressAnimator.start();
        }
    }
}
