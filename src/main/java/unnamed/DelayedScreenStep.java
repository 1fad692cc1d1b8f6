package unnamed;

import com.tellavan.dating.ui.activity.CrystalsGiftActivity;
import com.tellavan.dating.ui.activity.aboutmaster.AboutMasterActivity;
import com.tellavan.dating.ui.fragment.chats.ChatFragment;

/**
 * A delayed step of a screen, chosen by kind:
 * 0: the about-master screen found no answers and starts the app again;
 * 21: a chat message refused for want of VIP: the chat opens its VIP screen;
 * 27: the crystals gift promo starts its first fade on the first part, unless the screen is gone.
 * Other kinds belong to callers whose step is not written here and fail loudly.
 */
public final class DelayedScreenStep implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedScreenStep(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((AboutMasterActivity) target).restartApplication();
                return;
            case 27: {
                CrystalsGiftActivity activity = (CrystalsGiftActivity) target;
                if (!activity.isDestroyed() && activity.binding != null && activity.firstFadeAnimation != null) {
                    ((CrystalsGiftBinding) activity.binding).regionLayout.startAnimation(activity.firstFadeAnimation);
                }
                return;
            }
            case 21:
                // the server wants VIP for this message: it waits among the pending ones while
                // the paywall opens
                ((ChatFragment) ((ResponseCallback) target).owner).openVipScreen();
                return;
            default:
                throw new IllegalStateException("DelayedScreenStep: no step for kind " + kind);
        }
    }
}
