package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.settings.SubscribeManagementActivity;
import com.tellavan.dating.ui.activity.settings.SubscriptionInformationActivity;

/**
 * The subscription management screen's model. What it shows depends on the cached user's VIP
 * status.
 */
public class SubscribeManagementFragment extends ObservableViewModel implements TitledBackHandler {
    public long lastClickTime = 0L;

    @Override
    public final String getTitle() {
        return BaseApplication.instance.getString(R.string.subscription_management_title);
    }

    @Override
    public final void onBack() {
        if (presenter != null) ((SubscribeManagementActivity) presenter).onClose();
    }

    /** A missing user counts as not VIP. */
    public boolean isManagementVisible() {
        User user = AppCache.instance.getCurrentUser();
        return user != null && user.isVip();
    }

    /**
     * Opens the subscription details; without Google Play services the services error shows
     * instead.
     */
    public void onSubscriptionInfo() {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) return;
        lastClickTime = SystemClock.elapsedRealtime();
        if (!(context instanceof Activity)) return;
        if (BillingManager.checkPlayServices()) {
            context.startActivity(new Intent(context, SubscriptionInformationActivity.class));
        } else {
            AlertsHelper.showPlayServicesErrorOrdering();
        }
    }
}
