/*
 * Holds the state of the roulette screen, the device user and the balance text, for data binding,
 * and turns taps into navigation. Data comes in through loadData, from DataKeeper's self user, or
 * from the fragment passing EventBus users to setDeviceUser and updateBalance. Both setters skip
 * notifying when the value is unchanged. The start and shop taps share one debounce timestamp, and
 * start hands off to the navigator, which runs the permission checks.
 */
package com.tellavan.dating.viewmodels_new;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.databinding.Bindable;

import com.tellavan.dating.R;
import com.tellavan.dating.analytics.AnalyticsDataCollector;
import com.tellavan.dating.analytics.Event;
import com.tellavan.dating.binding.GeneralBindingsAdapters;
import com.tellavan.dating.config.PhotoSize;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.billing.CrystalsShopActivity;
import com.tellavan.dating.ui.new_base.IChatRouletteNavigator;
import com.tellavan.dating.util.LogUtil;
import com.tellavan.dating.viewmodels_new.base.BaseViewModel;

import java.util.Objects;

public class ChatRouletteViewModel extends BaseViewModel<IChatRouletteNavigator> implements GeneralBindingsAdapters.HandlerProvider, unnamed.RouletteTitleToolbarModel {

    private User deviceUser;

    /**
     * The minimum gap between accepted taps, shared by both buttons, so a start tap also blocks a
     * shop tap for one second.
     */
    private static final long CLICK_THRESHOLD_TIME = 1_000L;
    private String balanceValue;
    /**
     * Starts at zero, so the first tap passes once the device has been up for more than a second.
     */
    private long lastClickTime = 0;
    /**
     * A main-looper handler returned by getHandler for the binding adapters.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The toolbar title of the roulette screen, as the roulette tab shows it. */
    @Bindable
    public String getTitleText() {
        return getContext().getString(R.string.roulette_random_match);
    }

    @Bindable
    public String getBalanceValue() {
        return balanceValue;
    }

    public void setBalanceValue(String balanceValue) {
        // Objects.equals treats two nulls as equal, so setting null twice notifies only once.
        if (Objects.equals(this.balanceValue, balanceValue)) {
            LogUtil.d("rouletteTag", "setBalanceValue -> same data, skip");
            return;
        }
        this.balanceValue = balanceValue;
        notifyPropertyChanged(18);
    }

    public void updateUserData() {
        User user = DataKeeper.getInstance().getUserSelf();
        if (user == null) {
            return;
        }
        setDeviceUser(user);
        updateBalance(user);
    }

    public void updateBalance(User user) {
        // The credits are floored before the cast, e.g. 12.7 shows as "12" and -0.5 as "-1".
        int credits = (int) Math.floor(user.getCredits());
        LogUtil.d("rouletteTag", "-> updateBalance called, credits " + credits);
        setBalanceValue(String.valueOf(credits));
    }

    @Bindable
    public User getDeviceUser() {
        return deviceUser;
    }

    public void setDeviceUser(User deviceUser) {
        // This uses User's equals, so a different User object that is equal does not trigger a
        // rebind.
        if (Objects.equals(this.deviceUser, deviceUser)) {
            LogUtil.d("rouletteTag", "setDeviceUser -> same data, skip");
            return;
        }
        this.deviceUser = deviceUser;
        notifyPropertyChanged(68);
        notifyPropertyChanged(247);
    }

    @Bindable
    public String getUserAvatar() {
        // An empty string until a user is set.
        if (deviceUser == null) {
            return "";
        }
        return deviceUser.getAvatar(PhotoSize.PHOTO_SIZE_300SQ);
    }

    public void loadData() {
        updateUserData();
    }

    public void onStartClick() {
        // Taps within 1000 ms of the last accepted tap are ignored, e.g. last at 5000 and a tap at
        // 5800 is dropped, but at 6000 the gap is not below 1000, so it passes.
        if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_THRESHOLD_TIME) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        LogUtil.d("rouletteTag", "-> onStartClick");
        AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), Event.ROULETTE_SCR_START);
        // The analytics event is already sent even when no navigator is set.
        if (navigator != null) {
            navigator.onStartPressed();
        }
    }

    public void onCrystalShop() {
        if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_THRESHOLD_TIME) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // The shop opens only from an Activity context; any other context leaves the tap with no
        // effect, though the timestamp is still updated.
        if (context instanceof Activity) {
            context.startActivity(CrystalsShopActivity.intentFromRoulette());
        }
    }

    @Override
    public Handler getHandler() {
        return mainHandler;
    }
}
