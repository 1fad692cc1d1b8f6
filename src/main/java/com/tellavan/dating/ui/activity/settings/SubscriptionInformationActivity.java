/*
 * Shows the subscription terms with store prices filled into a text template, plus tappable
 * privacy-policy and terms links. onCreate inflates the layout and stops early if the billing
 * services check fails. Otherwise it sets the toolbar, fills the price fields, picks one of two
 * condition templates from the subscription logic in AppCache, and builds the link texts.
 * Registration on the default EventBus happens only when that check passes, and incoming
 * top-message and push events go to the base class handlers.
 */
package com.tellavan.dating.ui.activity.settings;

import com.tellavan.dating.ui.activity.WebViewActivity;

import com.tellavan.dating.util.PrivacyPolicyAndTermsGenerator;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.activity.BaseActivity;

import org.greenrobot.eventbus.ThreadMode;

import com.tellavan.dating.databinding.ActivitySubscriptionInformationBinding;
import unnamed.AlertsHelper;
import unnamed.AppCache;
import unnamed.BillingManager;
import unnamed.ChatListenerFactory;
import org.greenrobot.eventbus.EventBus;
import unnamed.BindingInflater;
import unnamed.PushEvent;
import unnamed.Prefs;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TopMessageEvent;

public class SubscriptionInformationActivity extends BaseActivity {

    /**
     * Set in onCreate and cleared in onDestroy; getRootView reads it, so it must not be called
     * after destruction.
     */
    public ActivitySubscriptionInformationBinding binding;

    @Override
    public final View getRootView() {
        return binding.getRoot();
    }

    @Override
    public final boolean isIncomingLikesScreen() {
        return false;
    }

    /**
     * Filled by loadPrices for the older conditions template, in the order its placeholders
     * expect.
     */
    public String weeklyTrialPriceText;
    public String weeklyPriceText;
    public String monthlyPriceText;
    public String sixMonthPriceText;

    /**
     * Filled by loadPrices for the template used when the subscription logic is 1; this field and
     * weeklyTrialPriceText read the same product id, so they hold the same text.
     */
    public String newWeeklyTrialPriceText;
    public String newMonthlyPriceText;
    public String threeMonthPriceText;
    public String twelveMonthPriceText;

    /**
     * Each field gets the formatted price for one product id, with "error" passed as the second
     * argument; it must run before the String.format calls so no argument is null.
     */
    public final void loadPrices() {
        weeklyTrialPriceText = BillingManager.getFormattedPrice("vip_subs_new_week_with_7_day_trial", "error");
        weeklyPriceText = BillingManager.getFormattedPrice("vip_subs_week", "error");
        monthlyPriceText = BillingManager.getFormattedPrice("vip_subs_month", "error");
        sixMonthPriceText = BillingManager.getFormattedPrice("vip_subs_6_months", "error");

        newWeeklyTrialPriceText = BillingManager.getFormattedPrice("vip_subs_new_week_with_7_day_trial", "error");
        newMonthlyPriceText = BillingManager.getFormattedPrice("vip_subs_new_month", "error");
        threeMonthPriceText = BillingManager.getFormattedPrice("vip_subs_3_months", "error");
        twelveMonthPriceText = BillingManager.getFormattedPrice("vip_subs_12_months", "error");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and without attaching, so setContentView is what puts the root
        // on screen.
        binding = BindingInflater.a(
                getLayoutInflater(), R.layout.activity_subscription_information
                , null, false
        );
        setContentView(binding.getRoot());

        // When the check fails, an alert is shown and onCreate returns before the toolbar, prices,
        // links and EventBus registration are set up.
        if (!BillingManager.checkPlayServices()) {
            AlertsHelper.showPlayServicesErrorOrdering();
            return;
        }
        BillingManager.resetRetries();

        binding.setToolbarHandler(new ChatListenerFactory(
                13,
                this
        ).asToolbarHandler());

        loadPrices();

        if (binding != null) {
            loadPrices();
            String conditions;
            // A value of 1 selects the new template with weekly trial, new monthly, 3-month and
            // 12-month prices; any other value uses the older weekly trial, weekly, monthly and
            // 6-month set. Argument order must match the placeholders in each string resource.
            if (AppCache.instance.getSubsLogic() == 1) {
                conditions = String.format(
                        getString(R.string.subs_conditions_new),
                        newWeeklyTrialPriceText, newMonthlyPriceText,
                        threeMonthPriceText, twelveMonthPriceText
                );
            } else {
                conditions = String.format(
                        getString(R.string.subscription_conditions),
                        weeklyTrialPriceText, weeklyPriceText,
                        monthlyPriceText, sixMonthPriceText
                );
            }
            binding.tvSubscriptionConditions.setText(conditions);

            // Without LinkMovementMethod the clickable spans produced by genTextPart would not
            // respond to taps.
            binding.tvPolicy.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvTerms.setMovementMethod(LinkMovementMethod.getInstance());

            // The URL is an empty string when the preference is unset; WebViewActivity is passed
            // as the screen genTextPart's links target.
            String selectedPolicy = Prefs.getString("pref_privacy_url", "");
            binding.tvPolicy.setText(PrivacyPolicyAndTermsGenerator.genTextPart(this, R.string.with_policy, selectedPolicy, WebViewActivity.class));

            String selectedTerms = Prefs.getString("pref_terms_url", "");
            binding.tvTerms.setText(PrivacyPolicyAndTermsGenerator.genTextPart(this, R.string.with_terms, selectedTerms, WebViewActivity.class));
        }

        // Registered after the views are filled, so MAIN-thread events only reach handlers once
        // the layout exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        // Unregistering first stops events from arriving while the base class tears down and
        // before binding is cleared.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        binding = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTopMessage(TopMessageEvent msg) {
        handleTopMessage(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInternalPushCatch(PushEvent event) {
        handlePushEvent(event);
    }

}
