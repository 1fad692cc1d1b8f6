/*
 * Animator listener whose kind picks the behaviour. Kind 0 may call skipUser on a
 * FaceToFaceActivity's delegate, at most once. Kind 1 settles an AnimatedIndicator's state when
 * its animator ends. Callbacks a kind does not handle, and any other kind, go to the adapter.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.tellavan.dating.ui.activity.chat_roulette_ftf.FaceToFaceActivity;

public final class AnimationEndListener2 extends AnimatorListenerAdapter {
    public final Object target;
    /**
     * For kind 0 it latches after the first end, so later ends do nothing. For kind 1 a cancel
     * sets it and the next end clears it, and that end then skips its work.
     */
    public boolean cancelled = false;

    public final int kind;

    public AnimationEndListener2(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation, boolean isReverse) {
        switch (kind){
            case 0:
                if (cancelled) {
                } else {
                    // skipUser runs only if the activity is not finishing, binding and delegate
                    // are present, and the delegate is neither paused nor busy; the delegate must
                    // be a ShopViewModel or the cast throws.
                    var self = (FaceToFaceActivity) target;
                    if (!self.isFinishing()) {
                        if (self.binding != null && self.delegate != null) {
                            ShopViewModel currentFragment = (ShopViewModel) self.delegate;
                            if (!currentFragment.isPaused) {
                                if (!currentFragment.isBusy) {
                                    currentFragment.skipUser();
                                } else {
                                }
                            } else {
                            }
                        }
                    }
                    cancelled = true;
                }
                break;
            default:super.onAnimationEnd(animation, isReverse);
        }
    }

    @Override
    public void onAnimationEnd(Animator ignored) {
        switch (kind){
            case 1:
                var ai = (AnimatedIndicator) target;
                if (cancelled)
                    cancelled = false;
                else if (((Float) ai.animator.getAnimatedValue()) == 0.0f) {
                    ai.animationState = 0;
                    ai.applyState(0);
                } else {
                    ai.animationState = 2;
                    ai.view.invalidate();
                }
                break;
            default:super.onAnimationEnd(ignored);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
            switch (kind){
                case 1: cancelled = true;
                    break;
                default:
                    super.onAnimationCancel(animation);
            }
    }
    }
