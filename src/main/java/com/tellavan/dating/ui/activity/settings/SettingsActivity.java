/*
 * Runs the settings screen: unit choices for distance and height, and a show-profile switch.
 * onCreate checks the radio buttons from the stored units and colors the chosen option. Only then
 * does it attach SettingsCheckedListeners, so the initial checks do not reach them. The profile
 * switch is set from cached SettingsData when present; otherwise the delegate's
 * updateHiddenRemote(true) is called. A DeleteAccountSettingsCloseEvent from the bus closes the
 * screen and is passed on as an AccountChangedEvent.
 */
package com.tellavan.dating.ui.activity.settings;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProvider;

import com.tellavan.dating.R;
import com.tellavan.dating.event.AccountChangedEvent;
import com.tellavan.dating.event.DeleteAccountSettingsCloseEvent;
import com.tellavan.dating.manager.spotlight.AddSpotLightManager;
import com.tellavan.dating.model.server.SettingsData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppCache;
import unnamed.BaseActivity;
import unnamed.ObservableViewModel;
import androidx.core.content.ContextCompat;
import unnamed.HiddenStateProvider;
import unnamed.QueryPurchasesBuilder;
import unnamed.SettingsCheckedListener;
import unnamed.SettingsFragment;
import unnamed.TopMessageEvent;
import unnamed.UnitsSettingsBinding;

public class SettingsActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public final int getPresenterId() {
        return 246;
    }

    /**
     * A new AddSpotLightManager is built and assigned every time. A retained delegate therefore gets
     * a fresh one after recreation.
     */
    @Override
    public final ObservableViewModel createDelegate() {
        SettingsFragment result = new ViewModelProvider(this).get(SettingsFragment.class);
        result.context = this;
        result.presenter = this;

        AddSpotLightManager viewModel = new AddSpotLightManager(new HiddenStateProvider(15, result));
        result.viewModel = viewModel;

        return result;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Every later step casts the binding, so without one the screen closes and returns before
        // registering on the bus.
        if (binding == null) {
            super.finish();
            return;
        }

        // Nothing is set up on a screen that is already closing.
        if (!isFinishing()) {
            if (binding != null) {
                // Radio state comes from the stored unit preferences: isDistanceInKm true checks
                // km and false checks miles; height works the same way with cm and feet.
                if (QueryPurchasesBuilder.getInstance().isDistanceInKm()) {
                    ((UnitsSettingsBinding) binding).distanceKmRadio.setChecked(true);
                } else {
                    ((UnitsSettingsBinding) binding).distanceMilesRadio.setChecked(true);
                }

                if (QueryPurchasesBuilder.getInstance().isHeightInCm()) {
                    ((UnitsSettingsBinding) binding).heightCmRadio.setChecked(true);
                } else {
                    ((UnitsSettingsBinding) binding).heightFeetRadio.setChecked(true);
                }
            }

            // The application context supplies the colors and both SettingsCheckedListeners. Each
            // group's listener is attached after its radios are checked, so those initial checks
            // do not fire it.
            Context context = getApplicationContext();

            ((UnitsSettingsBinding) binding).distanceGroup.setOnCheckedChangeListener(new SettingsCheckedListener(this, context, 0));

            // Colors reflect the initial choice: with km checked, km text is colorPrimaryDark and
            // miles is white, and the reverse when miles is checked.
            if (((UnitsSettingsBinding) binding).distanceKmRadio.isChecked()) {
                ((UnitsSettingsBinding) binding).distanceKmRadio.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
                ((UnitsSettingsBinding) binding).distanceMilesRadio.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                ((UnitsSettingsBinding) binding).distanceKmRadio.setTextColor(ContextCompat.getColor(context, R.color.white));
                ((UnitsSettingsBinding) binding).distanceMilesRadio.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
            }

            // Same coloring for height: the checked one of cm or feet gets colorPrimaryDark, the
            // other white.
            if (((UnitsSettingsBinding)binding).heightCmRadio.isChecked()) {
                ((UnitsSettingsBinding) binding).heightCmRadio.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
                ((UnitsSettingsBinding) binding).heightFeetRadio.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                ((UnitsSettingsBinding) binding).heightCmRadio.setTextColor(ContextCompat.getColor(context, R.color.white));
                ((UnitsSettingsBinding) binding).heightFeetRadio.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
            }

            ((UnitsSettingsBinding) binding).executePendingBindings();

            ((UnitsSettingsBinding) binding).heightGroup.setOnCheckedChangeListener(new SettingsCheckedListener(this, context, 1));
        }

        // Runs only for a live screen that has a delegate.
        if (binding != null && !isFinishing() && delegate != null) {
            SettingsData settingsData = AppCache.getSettingsData();
            // Without cached settings the switch keeps its layout state and gets no listener in
            // this method.
            if (settingsData == null) {
                ((SettingsFragment) delegate).updateHiddenRemote(true);
            } else {
                ((SettingsFragment) delegate).setHidden(true);
                // setHidden(true) before and setHidden(false) after bracket the switch setup.
                // isShow inverts isHiddenFromAll, so a profile hidden from all shows the switch
                // off. The listener is attached after setChecked, so this initial value does not
                // reach the delegate.
                final boolean isShow = !settingsData.isHiddenFromAll();
                ((UnitsSettingsBinding) binding).showProfileSwitch.setChecked(isShow);
                ((UnitsSettingsBinding) binding).showProfileSwitch.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) delegate);
                ((SettingsFragment) delegate).setHidden(false);
            }
        }

        // Registered last, after the early return, so a screen closed for lack of a binding never
        // joins the bus.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTopMessage(TopMessageEvent event) {
        handleEvent(event);
    }

    /**
     * Finishes only if still alive, but always forwards e.actionType as an AccountChangedEvent, even
     * when the screen is already closing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseEvent(DeleteAccountSettingsCloseEvent e) {

        if(!isDestroyed() && !isFinishing())
            super.finish();

        AccountChangedEvent resultEvent = new AccountChangedEvent(e.actionType);
        EventBus.getDefault().post(resultEvent);
    }

    /**
     * Finishes without posting any event, unlike onCloseEvent above.
     */
    public final void onClose() {
        super.finish();
    }
}
