/*
 * Forwards the first onAnimationEnd(Animator, boolean) call to the subclass hook and ignores later
 * ones; the flag is never cleared, so a reused instance calls the hook only once overall.
 */
package com.tellavan.dating.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public abstract class FixedAnimatorListenerAdapter extends AnimatorListenerAdapter {
    private boolean isClearAlreadyDone = false;

    @Override
    public void onAnimationEnd(Animator animation, boolean isReverse) {
        if (isClearAlreadyDone) {
            LogUtil.e("faceToFaceTag", "FixedAnimatorListenerAdapter -> animation already finished, return");
            return;
        }

        onAnimationEnd();
        isClearAlreadyDone = true;
    }

    public abstract void onAnimationEnd();
}
