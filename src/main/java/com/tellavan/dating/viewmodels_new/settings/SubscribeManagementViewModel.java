/*
 * Backs the subscription management screen. The management section is shown only when the user
 * cached in DataKeeper is a VIP. A row opens subscription information when BillingHelper reports
 * Google Play services available. loadData fetches nothing; it only raises a property-change
 * notification so bound views read their values again.
 */
package com.tellavan.dating.viewmodels_new.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;

import androidx.databinding.Bindable;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.billing.BillingHelper;
import com.tellavan.dating.ui.activity.settings.SubscriptionInformationActivity;
import com.tellavan.dating.ui.new_base.ISubscribeManagementNavigator;
import com.tellavan.dating.util.MessageHelper;
import com.tellavan.dating.viewmodels_new.base.BaseViewModel;
import com.tellavan.dating.viewmodels_new.base.IBackViewModel;

public class SubscribeManagementViewModel extends BaseViewModel<ISubscribeManagementNavigator> implements IBackViewModel {

    /**
     * Clicks arriving within one second of the last accepted click are dropped.
     */
    private static final long CLICK_THRESHOLD_TIME = 1000L;
    private long lastClickTime = 0L;

    @Bindable
    public boolean isManagementVisible() {
        // Read again on each call, so the result follows the cached user after any change
        // notification; with no cached user it is false.
        User user = DataKeeper.getInstance().getUserSelf();

        return user != null && user.isVip();
    }

    @Override
    public void onBack() {
        if (navigator != null) {
            navigator.onClose();
        }
    }

    @Override
    public String getTitle() {
        return BaseApplication.getInstance().getString(R.string.subscription_management_title);
    }

    public void loadData() {
        notifyPropertyChanged(150);
    }

    public void onSubscriptionInfo() {
        if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_THRESHOLD_TIME) return;
        lastClickTime = SystemClock.elapsedRealtime();

        // An Activity context is required before either branch runs, while the debounce has
        // already counted the click.
        if (!(context instanceof Activity)) return;

        // Without Play services the user gets a message instead of the information screen.
        if (BillingHelper.isGooglePlayServicesAvailable()) {
            Intent intent = new Intent(context, SubscriptionInformationActivity.class);
            context.startActivity(intent);
        } else {
            MessageHelper.noGoogleServicesAvailable();
        }
    }
}
