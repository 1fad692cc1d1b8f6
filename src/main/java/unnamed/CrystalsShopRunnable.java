package unnamed;

import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.billing.CrystalsShopActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Work the crystal shop posts to the main looper, chosen by kind.
 * 1: after the shop closed on an approved purchase its opener waited for, the reloaded user is
 * posted so that the screens showing the user's crystals refresh.
 */
public final class CrystalsShopRunnable implements Runnable {
    public final CrystalsShopActivity activity;
    public final int kind;

    public CrystalsShopRunnable(CrystalsShopActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            User user = AppCache.instance.getCurrentUser();
            if (user != null) {
                EventBus.getDefault().post(user);
            }
        }
    }
}
