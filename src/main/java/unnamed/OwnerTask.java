/*
 * Runs one of two actions on a roulette search controller, chosen by kind. Kind 0 turns on the
 * close confirmation, logs that the confirm screen was shown and stops the ripple animation if it
 * is running. Any other kind syncs the controller's user and credits from the app cache, sending
 * change notices only for values that differ, then marks the controller ready and starts a search.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import com.skyfishjy.library.RippleBackground;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.chat_roulette_ftf.ChatRouletteSearchingActivity;

import java.util.Objects;

public final class OwnerTask implements Runnable {
    public final int kind;
    public final RouletteSearchController owner;

    public OwnerTask(RouletteSearchController controller, int selector) {
        this.kind = selector;
        this.owner = controller;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                owner.confirmClose = true;
                // The notice goes out after the field is set, so observers read the new value.
                owner.notifyPropertyChanged(38);
                Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.ROULETTE_CONFIRM_SCR_SHOWN);
                FaceToFaceSearchCallback activityRef = owner.presenter;
                if (activityRef != null) {
                    // The presenter must be the searching activity; any other implementation
                    // throws ClassCastException here.
                    ChatRouletteSearchingActivity chatRouletteSearchingActivity = (ChatRouletteSearchingActivity) activityRef;
                    ViewDataBinding binding = chatRouletteSearchingActivity.binding;
                    if (binding != null) {
                        RippleBackground ripple = ((RouletteSearchingBinding) binding).rippleBackground;
                        if (ripple.isRippleAnimationRunning()) ripple.stopRippleAnimation();
                    }
                }
                return;
            }
            default: {
                User currentUser = AppCache.instance.getCurrentUser();
                if (null != currentUser) {
                    // user is replaced, and notifications 70 and 191 sent, only when the
                    // user differs.
                    if (Objects.equals(owner.user, currentUser)) {
                    } else {
                        RouletteSearchController controller = owner;
                        controller.user = currentUser;
                        controller.notifyPropertyChanged(70);
                        owner.notifyPropertyChanged(191);
                    }
                    // Credits are floored and stored as text: 12.7 becomes "12", and notice 18 is
                    // sent only when that text differs from the stored one.
                    int floor = (int) Math.floor(currentUser.getCredits());
                    String credits = String.valueOf(floor);
                    RouletteSearchController controller2 = owner;
                    if (!Objects.equals(controller2.credits, credits)) {
                        controller2.credits = credits;
                        controller2.notifyPropertyChanged(18);
                    }
                }
                // These two steps run even when the cache has no current user.
                owner.isReady = true;
                owner.searchUsers(false, false);
                return;
            }
        }
    }
}
