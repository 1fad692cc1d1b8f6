/*
 * Presents a subscription trial offer screen, built on BillingActivity's binding and viewModel.
 * onCreate loads the background, binds the toolbar handler and view model, reconnects billing,
 * refreshes the interface and logs a show event. onStart and onStop start and stop a looping
 * button animation. Continuing logs two trial events and launches the billing flow for a fixed
 * trial product id. The settings button and onContinue share one lastClickTime debounce.
 */
package com.tellavan.dating.ui.activity.billing;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;

import com.tellavan.dating.R;
import com.tellavan.dating.analytics.AnalyticsDataCollector;
import com.tellavan.dating.analytics.Event;
import com.tellavan.dating.databinding.ActivityBillingTryVipBackBinding;
import com.tellavan.dating.model.viewmodel.SubsActions;
import com.tellavan.dating.ui.view.tabootoolbar.SimpleToolbarHandler;
import com.tellavan.dating.ui.view.tabootoolbar.TabooToolbar;
import com.tellavan.dating.util.PrivacyPolicyAndTermsGenerator;
import com.tellavan.dating.util.RepeatAnimationListener;

public class TryVipBackActivity extends BillingActivity<ActivityBillingTryVipBackBinding> implements SubsActions {

    /**
     * Minimum gap in milliseconds between accepted taps. For example, a tap at elapsedRealtime
     * 5300 after an accepted one at 5000 is ignored, because 300 < 1000.
     */
    private static final long CLICK_THRESHOLD_TIME = 1000;

    private Animation buttonAnimation;
    /**
     * Shared by the settings button and onContinue, so an accepted tap on either blocks the other
     * for one second.
     */
    private long lastClickTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadImage2(binding.ilBack.backgroundImage, R.drawable.silk_background);

        binding.setToolbarHandler(getToolbar());
        binding.setViewModel(viewModel);

        BillingHelper.safeReconnect();
        updateInterface();

        AnalyticsDataCollector.sendEventToAll(this, Event.SHOW_TRIAL_AFTERSCREEN);
        binding.setIsTry(true);
    }

    private void startAnimations() {

        // Returns early when there is no binding, so no view is touched.
        if (binding == null) return;

        buttonAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.subs_btn_anim);
        // RepeatAnimationListener receives the button view. stopAnimations removes this listener
        // again before clearing the animation.
        buttonAnimation.setAnimationListener(new RepeatAnimationListener(binding.buttonRect));
        binding.buttonRect.startAnimation(buttonAnimation);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with startAnimations in onStart, so each visible period loads and runs its own
        // animation instance.
        stopAnimations();
    }

    @Override
    public void onStart() {
        super.onStart();
        startAnimations();
    }

    private void stopAnimations() {
        if (binding == null) return;
        if (buttonAnimation != null) {
            // The listener is detached before the view's animation is cleared, so it no longer
            // stays attached to the stopped animation.
            buttonAnimation.setAnimationListener(null);
        }
        binding.buttonRect.clearAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected SimpleToolbarHandler getToolbar() {
        return new SimpleToolbarHandler() {
            @Override
            public TabooToolbar getType() {
                return TabooToolbar.TRY_VIP_MAIN_WITH_CLOSE;
            }

            @Override
            protected View getViewBelow() {
                return binding.ilToolbar.tryVipMainWithClose.bellowActionbar;
            }

            @Override
            public void onMenuClick(View v) {
                if (binding == null) return;
                switch (v.getId()) {

                    case R.id.ivClose:
                        TryVipBackActivity.this.finish();
                        break;

                    case R.id.ivSettings:
                        // The elapsed time is compared before lastClickTime is updated. Taps
                        // inside the threshold return without opening settings.
                        if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_THRESHOLD_TIME) return;
                        lastClickTime = SystemClock.elapsedRealtime();

                        // Opens billing settings with request code 10 so its result can be told
                        // apart.
                        startActivityWithResult(TryVipBackActivity.this, BillingSettingsActivity.class, 10);
                        break;
                }
            }

            @Override
            public String getTitle() {
                return null;
            }
        };
    }

    @Override
    protected void updateInterface() {
        super.updateInterface();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_billing_try_vip_back;
    }

    @Override
    public void onContinue() {
        // The debounce runs before the binding check, so a tap made while binding is null still
        // sets lastClickTime.
        if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_THRESHOLD_TIME) return;
        lastClickTime = SystemClock.elapsedRealtime();

        if (binding == null) return;
        onConfirmTryWeekClick();
    }

    public void onConfirmTryWeekClick() {

        // Runs the superclass trial handler before the analytics events and the billing launch.
        super.onChooseTryWeekClick();

        AnalyticsDataCollector.sendEventToAll(this, Event.REGISTRATION_TRIAL_TRY);
        AnalyticsDataCollector.sendEventToAll(this, Event.REGISTRATION_TRIAL_TRY_AFTERSCREEN);

        // A false return from launchBillingFlow hides the billing progress here. On a true return,
        // progress is left as it is.
        if (!BillingHelper.getInstance().launchBillingFlow("vip_subs_new_week_with_7_day_trial", TryVipBackActivity.this, this)) {
            hideBillingProgress();
        }
    }

    @Override
    public void onPrivacyPolicy() {
        PrivacyPolicyAndTermsGenerator.startPolicyActivity(this);
    }

    @Override
    public void onTermsOfService() {
        PrivacyPolicyAndTermsGenerator.startTermsActivity(this);
    }

    @Override
    public ProgressBar getProgressBar() {
        if (binding == null) return null;
        return binding.prBarMain;
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onRestorePurchases() {
        if (binding == null) return;
        // Progress is shown before reconnecting, and this method itself never hides it.
        setProgressVisible(true);
        BillingHelper.safeReconnect();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public BillingHelper.PaymentScreenType getScreenType() {
        return BillingHelper.PaymentScreenType.SUBS_OLD_TRY_VIP_BACK;
    }

    @Override
    public SubsType getChosenSubsType() {
        // Returns the chosenSubsType field held by the superclass, unchanged.
        return chosenSubsType;
    }
}
