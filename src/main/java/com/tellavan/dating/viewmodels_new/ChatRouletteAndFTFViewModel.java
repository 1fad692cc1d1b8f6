/*
 * Drives a two-tab screen, roulette and face-to-face, through bindable properties: the selected
 * tab, the two enable flags, the title, the balance text and the device user with its avatar. Each
 * setter raises field ids through notifyPropertyChanged so bound views refresh. loadData reads the
 * self user from DataKeeper and picks the first tab, so the enable flags should be set before it
 * runs. Tab changes and start taps send analytics events and call the navigator. Start taps and
 * shop taps are debounced through one shared lastClickTime.
 */
package com.tellavan.dating.viewmodels_new;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.databinding.Bindable;

import com.google.android.material.tabs.TabLayout;
import com.tellavan.dating.R;
import com.tellavan.dating.analytics.AnalyticsDataCollector;
import com.tellavan.dating.analytics.Event;
import com.tellavan.dating.binding.GeneralBindingsAdapters;
import com.tellavan.dating.config.PhotoSize;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.billing.CrystalsShopActivity;
import com.tellavan.dating.ui.new_base.IChatRouletteAndFTFNavigator;
import com.tellavan.dating.util.LogUtil;
import com.tellavan.dating.viewmodels_new.base.BaseViewModel;

import java.util.Objects;

public class ChatRouletteAndFTFViewModel extends BaseViewModel<IChatRouletteAndFTFNavigator>
        implements
        GeneralBindingsAdapters.HandlerProvider,
        TabLayout.OnTabSelectedListener, unnamed.RouletteTitleToolbarModel {


    /**
     * Minimum gap in milliseconds between accepted taps. onTapClick and onCrystalShop share
     * lastClickTime, so a start tap followed by a shop tap within one second drops the shop tap.
     */
    private static final long CLICK_THRESHOLD_TIME = 1_000L;
    private long lastClickTime = 0L;
    /**
     * Main-looper handler, returned from getHandler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    // region <tab state>
    public enum TabState {
        ROULETTE,
        FACE_TO_FACE
    }

    private TabState selectedTab;
    private boolean isRouletteEnabled = false;
    private boolean isFTFEnabled = false;

    // endregion

    public void setSelectedTab(TabState selectedTab) {
        setSelectedTab(selectedTab, false);
    }

    @Bindable
    public TabState getSelectedTab() {
        return selectedTab;
    }

    /**
     * Choosing the tab that is already selected does nothing, so re-selecting it sends no
     * notification and no event. With isInitialState set the views are still notified, but no
     * analytics event is sent.
     */
    public void setSelectedTab(TabState selectedTab, boolean isInitialState) {
        if (this.selectedTab == selectedTab) {
            LogUtil.d("rouletteTag", "setSelectedTab -> same data, skip");
            return;
        }
        this.selectedTab = selectedTab;
        notifyPropertyChanged(227);
        notifyPropertyChanged(253);

        if (isInitialState) {
            LogUtil.v("rouletteTag", "isForInitialState -> setSelectedTab " + selectedTab + ", skip event");
            return;
        }

        if (selectedTab == TabState.FACE_TO_FACE) {
            AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), Event.FTF_SHOWN);
        } else {
            AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), Event.ROULETTE_SCR_SHOWN);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Position 0 maps to ROULETTE, and every other position maps to FACE_TO_FACE.
        setSelectedTab(tab.getPosition() == 0 ? TabState.ROULETTE : TabState.FACE_TO_FACE);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onStart() {
        // When roulette is disabled this always reports FTF_SHOWN, whatever selectedTab holds.
        if (isRouletteEnabled()) {
            AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(),
                    selectedTab == TabState.ROULETTE ? Event.ROULETTE_SCR_SHOWN : Event.FTF_SHOWN);
        } else {
            AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), Event.FTF_SHOWN);
        }
    }

    @Bindable
    public boolean isRouletteEnabled() {
        return isRouletteEnabled;
    }

    /**
     * Unlike the tab and balance setters, this has no equality check and notifies on every call.
     * It raises one id that setSelectedTab and setFTFEnabled also raise.
     */
    public void setRouletteEnabled(boolean rouletteEnabled) {
        isRouletteEnabled = rouletteEnabled;
        notifyPropertyChanged(219);
        notifyPropertyChanged(227);
    }

    @Bindable
    public boolean isFTFEnabled() {
        return isFTFEnabled;
    }

    public void setFTFEnabled(boolean FTFEnabled) {
        isFTFEnabled = FTFEnabled;
        notifyPropertyChanged(74);
        notifyPropertyChanged(227);
    }

    @Bindable
    public String getTitleText() {
        // Any tab other than ROULETTE, including null before loadData, gives the face-to-face
        // title.
        return getSelectedTab() == TabState.ROULETTE ?
                getContext().getString(R.string.roulette_random_match) :
                getContext().getString(R.string.face_to_face_title);
    }

    private String balanceValue;

    @Bindable
    public String getBalanceValue() {
        return balanceValue;
    }

    public void setBalanceValue(String balanceValue) {
        // Objects.equals is null-safe, so going from null to null is also skipped.
        if (Objects.equals(this.balanceValue, balanceValue)) {
            LogUtil.d("rouletteTag", "setBalanceValue -> same data, skip");
            return;
        }
        this.balanceValue = balanceValue;
        notifyPropertyChanged(18);
    }

    public void updateUserData() {
        User user = DataKeeper.getInstance().getUserSelf();
        // With no self user, the balance and device user keep their earlier values.
        if (user == null)
            return;
        setDeviceUser(user);
        updateBalance(user);
    }


    public void updateBalance(User user) {
        // Credits are floored before display, so 12.7 becomes 12 and is shown as "12".
        int creditsInt = (int) Math.floor(user.getCredits());
        LogUtil.d("rouletteTag", "-> updateBalance called, credits " + creditsInt);
        setBalanceValue(String.valueOf(creditsInt));
    }


    private User deviceUser;

    @Bindable
    public User getDeviceUser() {
        return deviceUser;
    }

    public void setDeviceUser(User deviceUser) {
        if (Objects.equals(this.deviceUser, deviceUser)) {
            LogUtil.d("rouletteTag", "setDeviceUser -> same data, skip");
            return;
        }
        this.deviceUser = deviceUser;
        notifyPropertyChanged(68);
        notifyPropertyChanged(264);
    }

    @Bindable
    public String getUserAvatar() {
        // Returns an empty string instead of null when no user is loaded.
        if (deviceUser == null)
            return "";
        return deviceUser.getAvatar(PhotoSize.PHOTO_SIZE_300SQ);
    }

    public void loadData() {
        updateUserData();
        // The user is loaded first, then the tab is set with isInitialState true, so the initial
        // selection sends no analytics event.
        setSelectedTab(isRouletteEnabled() ? TabState.ROULETTE : TabState.FACE_TO_FACE, true);
    }


    public void onRouletteClick() {
        LogUtil.d("rouletteTag", "-> onRouletteClick");
        AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), Event.ROULETTE_SCR_START);

        if (navigator != null)
            navigator.onRouletteStart();
    }

    public void onCrystalShop() {
        // For example, with lastClickTime at 5000 and the clock at 5600, the 600 ms gap is under
        // 1000, so the tap is ignored.
        if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_THRESHOLD_TIME)
            return;
        lastClickTime = SystemClock.elapsedRealtime();

        // The debounce time is recorded before this check, so a tap made while context is not an
        // Activity still blocks taps for the next second.
        if (context instanceof Activity)
            context.startActivity(isRouletteEnabled() ?
                    CrystalsShopActivity.intentFromRoulette() :
                    CrystalsShopActivity.createIntent());
    }

    @Override
    public Handler getHandler() {
        return mainHandler;
    }

    public void onTapClick() {
        if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_THRESHOLD_TIME)
            return;
        lastClickTime = SystemClock.elapsedRealtime();

        // Any tab other than ROULETTE, including null, starts face-to-face.
        if (selectedTab == TabState.ROULETTE)
            onRouletteClick();
        else
            onFaceToFaceClick();
    }

    private void onFaceToFaceClick() {
        LogUtil.d("rouletteTag", "-> onFaceToFaceClick");
        AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), Event.FTF_START);

        if (navigator != null)
            navigator.onFaceToFaceStart();
    }
}
