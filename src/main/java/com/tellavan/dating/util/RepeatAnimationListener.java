/*
 * Replays an animation on a view without end. The view is fully opaque while a run plays and
 * turned transparent when it ends. The animation is then restarted with its start offset cleared,
 * so only the first run waits for the original offset.
 */
package com.tellavan.dating.util;

import android.view.View;
import android.view.animation.Animation;

public class RepeatAnimationListener implements Animation.AnimationListener {

    private View view;

    public RepeatAnimationListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        view.setAlpha(1f);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.setAlpha(0f);
        animation.setStartOffset(0);
        view.startAnimation(animation);

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
