package com.tellavan.dating.ui.view;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Turns a card over while its animator runs from 0 to 1: the first half turns the front face
 * edge-on, the second half turns the back face in. The card shrinks a little mid-turn. Rotation
 * and scale stay on both faces afterwards.
 */
public class FlipListener implements ValueAnimator.AnimatorUpdateListener {
    private final View frontView;
    private final View backView;
    private boolean flipped;

    public FlipListener(View frontView, View backView) {
        this.frontView = frontView;
        this.backView = backView;
        // The back face waits edge-on: it stays laid out, so its image can load before the turn.
        this.backView.setRotationY(-90f);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = animation.getAnimatedFraction();
        // 1 at both ends, 0.625 at the middle of the turn
        float scale = 0.625f + 1.5f * (value - 0.5f) * (value - 0.5f);
        if (value <= 0.5f) {
            frontView.setRotationY(180f * value);
            frontView.setScaleX(scale);
            frontView.setScaleY(scale);
            if (flipped) {
                setFlipped(false);
            }
        } else {
            backView.setRotationY(-180f * (1f - value));
            backView.setScaleX(scale);
            backView.setScaleY(scale);
            if (!flipped) {
                setFlipped(true);
            }
        }
    }

    private void setFlipped(boolean flipped) {
        this.flipped = flipped;
        frontView.setVisibility(flipped ? View.GONE : View.VISIBLE);
        backView.setVisibility(flipped ? View.VISIBLE : View.GONE);
    }
}
