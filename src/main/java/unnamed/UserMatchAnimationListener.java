/*
 * Dispatches the callbacks of several match-screen animations on actionId, updating the activity's
 * views, delegate state and flags when an animation ends. Almost all work happens in
 * onAnimationEnd; onAnimationStart acts only for the default id, and onAnimationRepeat does
 * nothing for any id. Branches that touch views first check that the binding exists, and for id 4
 * and the default that the activity is not destroyed, since callbacks may arrive after teardown.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;



import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;

import com.tellavan.dating.ui.activity.UserMatchActivity;

/**
 * One listener type for several match-screen animations. actionId picks the target: 0 trial flag,
 * 1 the slide-cancel views of the input panel, 2 the pressed mic, 3 the mic highlight, 4 loading,
 * anything else the match container.
 */
public final class UserMatchAnimationListener implements Animation.AnimationListener {

    /**
     * Fixed at construction, so one listener instance runs the same branch in every callback.
     */
    public final int actionId;
    public final UserMatchActivity activity;

    public UserMatchAnimationListener(UserMatchActivity activity, int i) {
        this.actionId = i;
        this.activity = activity;
    }

    private final void onFlagResetRepeat(Animation animation) {
    }

    private final void onParticlesHideRepeat(Animation animation) {
    }

    private final void onGlowHideRepeat(Animation animation) {
    }

    private final void onPulseStopRepeat(Animation animation) {
    }

    private final void onLoadingHideRepeat(Animation animation) {
    }

    private final void onContainerShowRepeat(Animation animation) {
    }

    private final void onFlagResetStart(Animation animation) {
    }

    private final void onParticlesHideStart(Animation animation) {
    }

    private final void onGlowHideStart(Animation animation) {
    }

    private final void onPulseStopStart(Animation animation) {
    }

    private final void onLoadingHideStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (actionId) {
            case 0: {
                // Only clears the activity's trialFlag; no view is touched.
                activity.trialFlag = false;
                break;
            }
            case 1: {
                // Everything here is skipped when the binding is null, including the delegate
                // update; otherwise the four slide views end with their animations cleared and
                // alpha 0, so they stay invisible instead of snapping back to how they looked
                // before the animation.
                if (activity.binding != null) {
                    ObservableViewModel router = activity.delegate;
                    // With a delegate present, its panelVisible and secondaryAnimating are both
                    // set false and notifyPropertyChanged is sent with ids 226 and 225 so
                    // observers of those properties refresh; the same delegate object is read
                    // twice.
                    if (router != null) {
                        FragmentHost viewModel = (FragmentHost) router;
                        viewModel.panelVisible = false;
                        viewModel.notifyPropertyChanged(226);
                        FragmentHost routerViewModel = (FragmentHost) activity.delegate;
                        routerViewModel.secondaryAnimating = false;
                        routerViewModel.notifyPropertyChanged(225);
                    }
                    ((UserMatchBinding) activity.binding).slideBinding.backView.clearAnimation();
                    ((UserMatchBinding) activity.binding).slideBinding.statusText.clearAnimation();
                    ((UserMatchBinding) activity.binding).slideBinding.recordIndicator.clearAnimation();
                    ((UserMatchBinding) activity.binding).slideBinding.cancelHint.clearAnimation();
                    ((UserMatchBinding) activity.binding).slideBinding.backView.setAlpha(0.0F);
                    ((UserMatchBinding) activity.binding).slideBinding.statusText.setAlpha(0.0F);
                    ((UserMatchBinding) activity.binding).slideBinding.recordIndicator.setAlpha(0.0F);
                    ((UserMatchBinding) activity.binding).slideBinding.cancelHint.setAlpha(0.0F);
                }
                break;
            }
            case 2: {
                // The pressed mic view is cleared and left at alpha 0, while the highlight in case
                // 3 is only cleared and keeps its alpha.
                ViewDataBinding binding = activity.binding;
                if (binding != null) {
                    ((UserMatchBinding) binding).slideBinding.micPressed.clearAnimation();
                    ((UserMatchBinding) activity.binding).slideBinding.micPressed.setAlpha(0.0F);
                }
                break;
            }
            case 3: {
                ViewDataBinding binding = activity.binding;
                if (binding != null) {
                    ((UserMatchBinding) binding).slideBinding.micHighlight.clearAnimation();
                }
                break;
            }
            case 4: {
                // Skipped once the activity is destroyed; otherwise the progress layout is removed
                // from layout and the video call button starts the activity's shared
                // fadeInAnimation.
                if (!activity.isDestroyed()) {
                    ViewDataBinding binding = activity.binding;
                    if (binding != null) {
                        ((UserMatchBinding) binding).progressLayout.setVisibility(View.GONE);
                        ((UserMatchBinding) activity.binding).videoCallButton.startAnimation(activity.fadeInAnimation);
                    }
                }
                break;
            }
            default: {
                if (!activity.isDestroyed()) {
                    ViewDataBinding binding = activity.binding;
                    if (binding != null) {
                        ((UserMatchBinding) binding).videoCallButton.clearAnimation();
                        // The pulse starts only after the button's view animation is cleared, and
                        // not at all if pulseAnimator is null.
                        ObjectAnimator animator = activity.pulseAnimator;
                        if (animator != null) {
                            animator.start();
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        // Every branch is empty, so repeats have no effect.
        switch (actionId) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (actionId) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            default:
                // For the default id the video call button is made visible as the animation
                // starts, so it is shown while its animation runs; a destroyed activity or a null
                // binding leaves it untouched.
                if (!activity.isDestroyed()) {
                    ViewDataBinding binding = activity.binding;
                    if (binding == null) {
                        break;
                    }
                    ((UserMatchBinding) binding).videoCallButton.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
