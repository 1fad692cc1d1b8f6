/*
 * Runs one of three animation steps on the match screen's activity, chosen by the action given at
 * construction. Action 0 resets the slide-to-record controls to full opacity and zero horizontal
 * offset, cancels the slide-cancel animation, and starts the mic shake, mic highlight and record
 * fade animations. Action 1 starts the avatar shake on the views button and the hearts animation
 * on all eight heart views. Any other action shows both avatar stubs and starts their circle
 * animations, unless the activity is finishing. Each animation starts only if the activity has
 * created it.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.tellavan.dating.ui.activity.UserMatchActivity;

public final class ViewAnimationRunnable implements Runnable {
    /**
     * Selects the branch in run(): 0, 1, or any other value for the avatar-circle step.
     */
    public final int action;
    public final UserMatchActivity activity;

    public ViewAnimationRunnable(UserMatchActivity userMatchActivity, int i) {
        this.action = i;
        this.activity = userMatchActivity;
    }

    @Override
    public final void run() {
        int i = this.action;
        UserMatchActivity userMatchActivity = this.activity;
        switch (i) {
            case 0:
                // Resets the slide controls and restarts their animations.
                float f = UserMatchActivity.PEEK_HEIGHT_DP;
                BaseBinding binding = userMatchActivity.binding;
                // A null binding skips the whole reset, including setting trialFlag.
                if (binding != null) {
                    userMatchActivity.trialFlag = true;
                    int i2 = AppConstants.MODE;
                    ((UserMatchBinding) binding).slideBinding.recordLabel.setAlpha(1.0f);
                    ((UserMatchBinding) userMatchActivity.binding).slideBinding.slideArrow.setAlpha(1.0f);
                    ((UserMatchBinding) userMatchActivity.binding).slideBinding.slideText.setAlpha(1.0f);
                    ((UserMatchBinding) userMatchActivity.binding).slideBinding.cancelText.setAlpha(1.0f);
                    ((UserMatchBinding) userMatchActivity.binding).slideBinding.micButton.setAlpha(1.0f);
                    ((UserMatchBinding) userMatchActivity.binding).slideBinding.micHighlight.setAlpha(1.0f);
                    ((UserMatchBinding) userMatchActivity.binding).slideBinding.recordLabel.setTranslationX(0.0f);
                    ((UserMatchBinding) userMatchActivity.binding).slideBinding.slideText.setTranslationX(0.0f);
                    ((UserMatchBinding) userMatchActivity.binding).slideBinding.slideArrow.setTranslationX(0.0f);
                    // The slide-cancel animation is only cancelled here, while the other three
                    // animations below are started.
                    Animation animation = userMatchActivity.slideCancelAnimation;
                    if (animation != null) {
                        animation.cancel();
                    }
                    Animation animation2 = userMatchActivity.micShakeAnimation;
                    if (animation2 != null) {
                        // Clearing the listener before startAnimation means no previously attached
                        // listener receives callbacks from this run.
                        animation2.setAnimationListener(null);
                        ((UserMatchBinding) userMatchActivity.binding).slideBinding.micButton.startAnimation(userMatchActivity.micShakeAnimation);
                    }
                    if (userMatchActivity.micHighlightAnimation != null) {
                        // The old listener is cleared and a new UserMatchAnimationListener for
                        // this activity, built with 0, is attached before the highlight restarts.
                        userMatchActivity.micHighlightAnimation.setAnimationListener(null);
                        userMatchActivity.micHighlightAnimation.setAnimationListener(new UserMatchAnimationListener(userMatchActivity, 0));
                        ((UserMatchBinding) userMatchActivity.binding).slideBinding.micHighlight.startAnimation(userMatchActivity.micHighlightAnimation);
                    }
                    Animation animation3 = userMatchActivity.recordFadeAnimation;
                    if (animation3 != null) {
                        ((UserMatchBinding) userMatchActivity.binding).slideBinding.recordLabel.startAnimation(animation3);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                float f2 = UserMatchActivity.PEEK_HEIGHT_DP;
                // Precondition: binding must be set, because this branch dereferences it without a
                // null check.
                Animation animation4 = userMatchActivity.avatarShakeAnimation;
                if (animation4 != null) {
                    ((UserMatchBinding) userMatchActivity.binding).viewsButton.startAnimation(animation4);
                }
                // All eight hearts are started with the same Animation object, so they share its
                // timing.
                if (userMatchActivity.heartsAnimation != null) {
                    ((UserMatchBinding) userMatchActivity.binding).heartsBinding.heart1.startAnimation(userMatchActivity.heartsAnimation);
                    ((UserMatchBinding) userMatchActivity.binding).heartsBinding.heart2.startAnimation(userMatchActivity.heartsAnimation);
                    ((UserMatchBinding) userMatchActivity.binding).heartsBinding.heart3.startAnimation(userMatchActivity.heartsAnimation);
                    ((UserMatchBinding) userMatchActivity.binding).heartsBinding.heart4.startAnimation(userMatchActivity.heartsAnimation);
                    ((UserMatchBinding) userMatchActivity.binding).heartsBinding.heart5.startAnimation(userMatchActivity.heartsAnimation);
                    ((UserMatchBinding) userMatchActivity.binding).heartsBinding.heart6.startAnimation(userMatchActivity.heartsAnimation);
                    ((UserMatchBinding) userMatchActivity.binding).heartsBinding.heart7.startAnimation(userMatchActivity.heartsAnimation);
                    ((UserMatchBinding) userMatchActivity.binding).heartsBinding.heart8.startAnimation(userMatchActivity.heartsAnimation);
                    return;
                }
                return;
            default:
                float f3 = UserMatchActivity.PEEK_HEIGHT_DP;
                // Returns early once the activity is finishing, so no views are shown or animated
                // while it closes.
                if (userMatchActivity.isFinishing()) {
                    return;
                }
                BaseBinding binding2 = userMatchActivity.binding;
                // Both stubs are made visible before any animation starts; with a null binding
                // nothing happens.
                if (binding2 != null) {
                    ((UserMatchBinding) binding2).avatarStub.setVisibility(View.VISIBLE);
                    ((UserMatchBinding) userMatchActivity.binding).avatarStub2.setVisibility(View.VISIBLE);
                    Animation animation5 = userMatchActivity.avatarCirclesAnimation;
                    if (animation5 != null) {
                        ((UserMatchBinding) userMatchActivity.binding).avatarStub.startAnimation(animation5);
                    }
                    // The second stub uses its own delayed animation object, separate from the
                    // first stub's.
                    Animation animation6 = userMatchActivity.avatarCirclesDelayedAnimation;
                    if (animation6 != null) {
                        ((UserMatchBinding) userMatchActivity.binding).avatarStub2.startAnimation(animation6);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
