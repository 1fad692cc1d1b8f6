/*
 * Drives a staged reveal on a gift screen, with one listener instance per step chosen by type.
 * When a step starts, it makes its view visible. When steps 0 and 1 end, they post the fade for
 * the next view to the main thread one second later; step 2 posts a TaskRunnable3 instead. When
 * the last step starts, it also marks the activity's delegate as started, notifies property 10 and
 * either subscribes to users or moves to the next one. Each step first checks that the activity is
 * not destroyed and that its binding is non-null.
 */
package unnamed;
import androidx.databinding.ViewDataBinding;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;

import com.tellavan.dating.ui.activity.CrystalsGiftActivity;

public final class CrystalsGiftAnimationListener implements Animation.AnimationListener {
    /**
     * Selects the step: 0 shows regionLayout, 1 arrowSecond, 2 thirdPartCard, and any other value
     * shows iconView and starts the delegate.
     */
    public final int type;
    public final CrystalsGiftActivity activity;

    public CrystalsGiftAnimationListener(CrystalsGiftActivity crystalsGiftActivity, int i) {
        this.type = i;
        this.activity = crystalsGiftActivity;
    }

    /**
     * Starts the next step's fade on its view, as TaskRunnable3 does for the last step; skipped
     * once the activity is destroyed or its binding or animation is gone.
     */
    private void startNext(android.view.View view, Animation next) {
        // The check is repeated here because this runs a second after it was posted, and the
        // activity may have been destroyed or lost its animation in the meantime.
        if (!activity.isDestroyed() && activity.binding != null && next != null) {
            view.startAnimation(next);
        }
    }

    private final void fadeEnd(Animation animation) {
    }

    private final void slideEnd(Animation animation) {
    }

    private final void scaleEnd(Animation animation) {
    }

    private final void bounceEnd(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        int i = this.type;
        CrystalsGiftActivity crystalsGiftActivity = this.activity;
        switch (i) {
            case 0:
                if (!crystalsGiftActivity.isDestroyed()) {
                    ViewDataBinding binding = crystalsGiftActivity.binding;
                    // binding must be a CrystalsGiftBinding, or the cast throws.
                    if (binding != null) {
                        ((CrystalsGiftBinding) binding).regionLayout.setVisibility(View.VISIBLE);
                    }
                }
                return;
            case 1:
                if (!crystalsGiftActivity.isDestroyed()) {
                    ViewDataBinding binding = crystalsGiftActivity.binding;
                    if (binding != null) {
                        ((CrystalsGiftBinding) binding).arrowSecond.setVisibility(View.VISIBLE);
                    }
                }
                return;
            case 2:
                if (!crystalsGiftActivity.isDestroyed()) {
                    ViewDataBinding binding = crystalsGiftActivity.binding;
                    if (binding != null) {
                        ((CrystalsGiftBinding) binding).thirdPartCard.setVisibility(View.VISIBLE);
                    }
                }
                return;
            default:
                if (!crystalsGiftActivity.isDestroyed()) {
                    ViewDataBinding binding = crystalsGiftActivity.binding;
                    if (binding != null) {
                        ((CrystalsGiftBinding) binding).iconView.setVisibility(View.VISIBLE);
                        // The delegate is cast to RandomUserDialog; if it is null, the icon is
                        // still shown but no user loading starts.
                        Object viewModel = crystalsGiftActivity.delegate;
                        if (viewModel != null) {
                            RandomUserDialog giftViewModel = (RandomUserDialog) viewModel;
                            giftViewModel.animationStarted = true;
                            giftViewModel.notifyPropertyChanged(10);
                            RandomUserDialog currentViewModel = (RandomUserDialog) crystalsGiftActivity.delegate;
                            // If no user list has been loaded yet, it subscribes to fetch one;
                            // otherwise it advances to the next user.
                            if (currentViewModel.users == null) {
                                currentViewModel.subscribeToUsers();
                            } else {
                                currentViewModel.nextUser();
                            }
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        int i = this.type;
        CrystalsGiftActivity crystalsGiftActivity = this.activity;
        switch (i) {
            case 0:
                if (!crystalsGiftActivity.isDestroyed()) {
                    if (crystalsGiftActivity.binding != null) {
                        // The next fade starts only after this step's animation has ended plus
                        // 1000 ms, so the reveals run strictly in order 0, 1, 2.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> startNext(((CrystalsGiftBinding) crystalsGiftActivity.binding).arrowSecond, crystalsGiftActivity.secondFadeAnimation), 1000L);
                    }
                }
                return;
            case 1:
                if (!crystalsGiftActivity.isDestroyed()) {
                    if (crystalsGiftActivity.binding != null) {
                        new Handler(Looper.getMainLooper()).postDelayed(() -> startNext(((CrystalsGiftBinding) crystalsGiftActivity.binding).thirdPartCard, crystalsGiftActivity.thirdFadeAnimation), 1000L);
                    }
                }
                return;
            case 2:
                if (!crystalsGiftActivity.isDestroyed()) {
                    if (crystalsGiftActivity.binding != null) {
                        // After step 2 the same one-second delay applies, and the work passes to
                        // TaskRunnable3 with index 0 and this listener.
                        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable3(0, this), 1000L);
                    }
                }
                return;
            default:
                if (!crystalsGiftActivity.isDestroyed()) {
                    if (crystalsGiftActivity.binding != null) {
                    }
                }
                return;
        }
    }
}
