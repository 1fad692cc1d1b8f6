/*
 * Animation listener that passes the end event to its subclass at most once per run: the flag is
 * cleared on each start and set after the first end callback, so a repeated end call before the
 * next start is ignored with a log.
 */
package com.tellavan.dating.util;

import android.view.animation.Animation;

public abstract class FixedAnimationListener implements Animation.AnimationListener {

    public static final String ANIMATION_CLEAR_TAG = "animationClearTag";

    private boolean isClearAlreadyDone = false;

    @Override
    public void onAnimationStart(Animation animation) {
        isClearAlreadyDone = false;
        onAnimationStart();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (isClearAlreadyDone) {
            LogUtil.d(ANIMATION_CLEAR_TAG, "animation already finished, return");
            return;
        }

        onAnimationEnd();
        isClearAlreadyDone = true;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    public void onAnimationStart() {

    }

    public abstract void onAnimationEnd();
}
