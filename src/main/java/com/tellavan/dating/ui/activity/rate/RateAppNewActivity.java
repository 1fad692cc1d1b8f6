/*
 * Shows the newer rate-app screen and records where it was opened from. onCreate reads
 * extraScreenFrom into analyticsParams, logs the show event with it, and stores the show time
 * under a rule chosen by that source and by RateAppHelper's rate state. It then wires four buttons
 * to RateAppClickListener, indexed 0 to 3, and registers a back callback and EventBus. onClose
 * logs the close with the same params before finishing. openStoreListing opens this package's
 * store page and clears the show-rate flag only when that succeeds.
 */
package com.tellavan.dating.ui.activity.rate;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.ui.activity.BaseActivity;

import java.util.Date;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityBackCallback;
import unnamed.Analytics;
import unnamed.AppCache;
import unnamed.AppConstants;
import unnamed.AppEvent;
import unnamed.BindingInflater;
import org.greenrobot.eventbus.EventBus;
import unnamed.Prefs;
import unnamed.RateAppClickListener;
import unnamed.RateAppHelper;
import unnamed.RateAppNewBinding;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TopMessageEvent;

public class RateAppNewActivity extends BaseActivity {
    public static final int NO_VALUE = 0;
    public RateAppNewBinding binding;
    /**
     * Carries the "from" source for both the show and close events; it is filled once in onCreate.
     */
    public final Bundle analyticsParams = new Bundle();

    public final void onClose() {
        Analytics.logEventWithParams(this, AppEvent.DARK_RATE_APP_CLOSE, analyticsParams);

        finish();
    }

    @Override
    public final View getRootView() {
        return binding.getRoot();
    }

    @Override
    public final boolean isAboutTestScreen() {
        return true;
    }

    @Override
    public final boolean isIncomingLikesScreen() {
        return false;
    }

    public final void openStoreListing() {
        Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));

        // If nothing can handle the market intent nothing happens and the show-rate flag stays
        // set.
        if (marketIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(marketIntent);

            AppCache.instance.setNeedShowRate(false);
            return;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // set state of rate dialog screen
        binding = (RateAppNewBinding) BindingInflater.a(getLayoutInflater(), R.layout.activity_rate_app_new, null, false);
        setContentView(binding.getRoot());

        CommonUser currentUser = AppCache.instance.getCurrentUser();
        if (currentUser != null) {
            // The flag is the inverse of isMan, so a man's account gets setMale(false). With no
            // cached user it is left unset.
            binding.setMale(!currentUser.isMan());
        }

        // screen shown
        String screenFrom = null;

        if (getIntent() != null) {
            screenFrom = getIntent().getStringExtra("extraScreenFrom");
        }

        // Without the extra, "from" is stored with a null value rather than left out.
        analyticsParams.putString("from", screenFrom);

        Analytics.logEventWithParams(this, AppEvent.DARK_RATE_APP_SHOW, analyticsParams);

        // The null check must come before the switch, because switching on a null String throws
        // NullPointerException. With no source, no show time is stored.
        if (screenFrom == null) {
            int logLevel = AppConstants.logLevel;
        } else {
            long currentTime = new Date().getTime();

            // Each source stores its show time separately. Rate state 1 uses AppCache's shared
            // show time, other states write a source-specific Prefs key, and unknown sources store
            // nothing.
            switch (screenFrom) {
                case "after_5_likes":
                    boolean startupFlag = BaseApplication.appPaused;
                    int logLevel = AppConstants.logLevel;
                    BaseApplication.counterA = 0;
                    // In rate state 1 the shared show time is set; otherwise only the
                    // after_5_likes key is written. counterA is reset in both cases.
                    if (RateAppHelper.getRateState() == 1) {
                        AppCache.instance.setShowRateTime(currentTime);
                    } else {
                        synchronized (AppCache.instance) {
                            new Date(currentTime).toString();
                            Prefs.putLong(currentTime, "show_rate_time_after_5_likes");
                        }
                    }
                    break;
                // cold_start has no body and falls through, so it shares reg_step's
                // show_rate_time_from_main key.
                case "cold_start":

                case "reg_step":

                    // The Prefs write is made while holding the AppCache.instance lock, as in the
                    // other source branches.
                    synchronized (AppCache.instance) {
                        new Date(currentTime).toString();
                        int mainLogLevel = AppConstants.logLevel;
                        Prefs.putLong(currentTime, "show_rate_time_from_main");
                    }
                    break;
                case "msg_send_success":
                    // Here counterA is reset only in the state-1 branch, unlike after_5_likes.
                    if (RateAppHelper.getRateState() == 1) {
                        AppCache.instance.setShowRateTime(currentTime);
                        boolean sendStartupFlag = BaseApplication.appPaused;
                        int sendLogLevel = AppConstants.logLevel;
                        BaseApplication.counterA = 0;
                    } else {
                        synchronized (AppCache.instance) {
                            new Date(currentTime).toString();
                            int sendLogLevel = AppConstants.logLevel;
                            Prefs.putLong(currentTime, "show_rate_time_msg_send_success");
                        }
                    }
                    break;
                case "videocall_active":
                    // videocall_active always writes its own key, whatever the rate state.
                    synchronized (AppCache.instance) {
                        new Date(currentTime).toString();
                        int callLogLevel = AppConstants.logLevel;
                        Prefs.putLong(currentTime, "show_rate_time_videocall_active");
                    }
                    break;
                default:
                    int defaultLogLevel = AppConstants.logLevel;
                    break;
            }
        }

        if (binding != null) {
            // Each button gets its own listener instance with a distinct index from 0 to 3.
            binding.closeButton.setOnClickListener(new RateAppClickListener(this, 0));
            binding.noButton.setOnClickListener(new RateAppClickListener(this, 1));
            binding.notNowButton.setOnClickListener(new RateAppClickListener(this, 2));
            binding.okButton.setOnClickListener(new RateAppClickListener(this, 3));
        }

        getOnBackPressedDispatcher().addCallback(this, new ActivityBackCallback(this, 21));

        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTopMessage(TopMessageEvent event) {
        handleTopMessage(event);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        binding = null;

        EventBus.getDefault().unregister(this);
    }
}
