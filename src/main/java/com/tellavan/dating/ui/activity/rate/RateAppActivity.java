/*
 * Shows the rate-app screen. onCreate inflates the dialog binding, sets its male flag from the
 * cached user, logs the show event, records the show time and resets BaseApplication.counterA. It
 * then gives each of four buttons its own RateAppActivityClickListener, indexed 0 to 3.
 * openStoreListing opens the store page for this package, and onClose logs the close before
 * finishing. TopMessageEvents reach handleTopMessage from the end of onCreate until onDestroy
 * unsubscribes.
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
import unnamed.AppCache;
import unnamed.AppConstants;
import unnamed.AppEvent;
import unnamed.Analytics;
import unnamed.BindingInflater;
import org.greenrobot.eventbus.EventBus;
import unnamed.RateAppActivityClickListener;
import unnamed.RateDialogBinding;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TopMessageEvent;

public class RateAppActivity extends BaseActivity {
    public static final int NO_VALUE = 0;
    public RateDialogBinding binding;

    public final void onClose() {
        Analytics.logEvent(this, AppEvent.RATE_APP_CLOSE);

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
        // The market URI is built from this app's own package name.
        Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));

        // If no installed app can handle the intent nothing happens and the show-rate flag stays
        // set. The flag is cleared only after the store activity is started.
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
        binding = (RateDialogBinding) BindingInflater.a(getLayoutInflater(), R.layout.activity_rate_app, null, false);
        setContentView(binding.getRoot());

        CommonUser currentUser = AppCache.instance.getCurrentUser();
        if (currentUser != null) {
            // The flag is the inverse of isMan, so a man's account gets setMale(false). With no
            // cached user it is left unset.
            binding.setMale(!currentUser.isMan());
        }

        // metrics logging
        Analytics.logEvent(this, AppEvent.RATE_APP_SHOW);

        // The show time is stored in epoch milliseconds.
        AppCache.instance.setShowRateTime(new Date().getTime());
        boolean startupFlag = BaseApplication.appPaused;
        int logLevel = AppConstants.logLevel;
        BaseApplication.counterA = 0;

        if (binding != null) {
            binding.closeButton.setOnClickListener(new RateAppActivityClickListener(this, 0));
            binding.noButton.setOnClickListener(new RateAppActivityClickListener(this, 1));
            binding.notNowText.setOnClickListener(new RateAppActivityClickListener(this, 2));
            binding.okButton.setOnClickListener(new RateAppActivityClickListener(this, 3));
        }

        getOnBackPressedDispatcher().addCallback(this, new ActivityBackCallback(this, 20));

        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTopMessage(TopMessageEvent event) {
        handleTopMessage(event);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Once the binding is released here, getRootView can no longer return a view.
        binding = null;

        EventBus.getDefault().unregister(this);
    }
}
