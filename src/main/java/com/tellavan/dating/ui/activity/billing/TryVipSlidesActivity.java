/*
 * Shows a trial paywall: a slide pager above a plan picker offering a one-week trial, one month
 * and six months, with the trial preselected. onCreate binds the layout, fills the texts through
 * updateTrialUi, sets up the pager and marks the trial as chosen. The choose callbacks update both
 * selectedPlan and the binding's subscription type. updateTrialUi writes price fields this class
 * does not declare and builds a first-week label with a bold zero price, using currency text taken
 * from the trial price. onContinue maps selectedPlan to a product id for BillingManager, and
 * onStart and onStop start and clear the button and popup animations as a pair.
 */
package com.tellavan.dating.ui.activity.billing;

import androidx.constraintlayout.widget.ConstraintSet;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.viewmodel.SubsActions;

import java.text.DecimalFormatSymbols;

import unnamed.Analytics;
import unnamed.AppEvent;
import unnamed.AppUtils4;
import unnamed.AppConstants;
import unnamed.BackPressHandler;
import unnamed.BillingManager;
import unnamed.ButtonAnimationListener;
import unnamed.ChatHandler;
import unnamed.TryVipSlidesBinding;
import unnamed.LegalLinks;
import unnamed.PremiumTier;
import unnamed.SubscriptionActivity;
import unnamed.TaskRunnable;
import unnamed.SlidesPagerAdapter;

public class TryVipSlidesActivity extends SubscriptionActivity implements SubsActions {

    public Animation buttonAnimation;
    public long lastClickTime = 0;
    public static final int START_PAGE = 0;

    /**
     * Only its length is read in this class, as the pager's offscreen page limit of four.
     */
    public final int[] slideImages = {
            R.drawable.slide1,
            R.drawable.slide2,
            R.drawable.slide3,
            R.drawable.slide4
    };

    public final int[] slideTitles = {
            R.string.subs_try_vip_slide_1,
            R.string.subs_try_vip_slide_2,
            R.string.subs_try_vip_slide_3,
            R.string.subs_try_vip_slide_4
    };

    /**
     * Delays every finish by 500 ms. finishWithFade calls super.finish itself, because calling
     * finish would only post another delay.
     */
    @Override
    public void finish() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> finishWithFade(), 500);
    }

    public void finishWithFade() {
        super.finish();
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    @Override
    public int getPaywallType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_billing_try_vip_slides;
    }

    @Override
    public ProgressBar getProgressBar() {
        // Returns null while there is no binding.
        return binding == null ? null : ((TryVipSlidesBinding) binding).mcbtRewindProgress;
    }

    @Override
    public void setupViews() {
        updateTrialUi();
    }

    @Override
    public PremiumTier getSelectedPlan() {
        return selectedPlan;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returns before any binding access once the activity is already finishing.
        if (isFinishing())
            return;

        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
        int logLevel = AppConstants.logLevel;

        ((TryVipSlidesBinding) binding).setPriceState(new ChatHandler(1, this));
        ((TryVipSlidesBinding) binding).setViewModel(viewModel);

        updateTrialUi();
        Analytics.logEvent(this, AppEvent.SHOW_TRIAL);
        Analytics.logEvent(this, AppEvent.SHOW_TRIAL_SLIDES);
        ((TryVipSlidesBinding) binding).viewPager.setSwipeByUserEnabled(true);
        SlidesPagerAdapter pagerAdapter = new SlidesPagerAdapter(this, 2);
        ((TryVipSlidesBinding) binding).viewPager.setAdapter(pagerAdapter);
        ((TryVipSlidesBinding) binding).viewPager.setOffscreenPageLimit(slideImages.length);
        ((TryVipSlidesBinding) binding).viewPager.setCurrentItem(START_PAGE);
        ((TryVipSlidesBinding) binding).viewPager.setInterval(5000);
        ((TryVipSlidesBinding) binding).tlDots.setupWithViewPager(((TryVipSlidesBinding) binding).viewPager);

        new Handler().postDelayed(new TaskRunnable(5, this), 150);
        // Preselects the trial week so that onContinue has a plan before any tap.
        selectedPlan = PremiumTier.TRIAL_WEEK;

        if (binding != null)
            ((TryVipSlidesBinding) binding).setSubscriptionType(selectedPlan);

        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 2));
    }

    /**
     * Fills the trial and conditions texts, the month and six-month prices and the two-line
     * first-week label, then moves the guideline; it does nothing without a binding. String.format
     * prints any null price as "null".
     */
    public void updateTrialUi() {
        if (binding == null)
            return;

        String priceFormated = String.format(getString(R.string.subscription_popular), weekTrialPrice);
        ((TryVipSlidesBinding) binding).tvTrialConditions.setText(priceFormated);

        String conditions = String.format(getString(R.string.subscription_conditions), weekTrialPrice, weekPrice, monthPrice, sixMonthsPrice);
        ((TryVipSlidesBinding) binding).tvSubscriptionConditions.setText(conditions);

        ((TryVipSlidesBinding) binding).oneMonthPrice.setText(monthPrice);

        String trialWeekString = weekTrialPrice;

        // First line of the label; the trailing newline puts the price on its own line.
        SpannableString firstWeekText = new SpannableString(
                BaseApplication.instance.getApplicationContext().getString(R.string.subs_try_vip_week) + "\n"
        );

        // TODO: Вынести в отдельное место
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
        String decimalSeparator = String.valueOf(symbols.getDecimalSeparator());

        // Strips digits, the locale decimal separator, commas, dots and whitespace from the trial
        // price, so "€ 4,99" gives "€"; a null price gives "".
        String currencyCode = trialWeekString != null ? trialWeekString.replaceAll("\\d", "").replace(decimalSeparator, "").replaceAll(",", "").replaceAll("\\.", "").replaceAll("\\s", "") : "";
        // Built from "0", the locale decimal separator and "00".
        String zeroPrice = Analytics.joinParts("0", decimalSeparator, "00");
        // Joins zeroPrice, currencyCode and "*" with Analytics.joinParts.
        SpannableString firstWeekPrice = new SpannableString(Analytics.joinParts(zeroPrice, currencyCode, "*"));
        // Bold covers the whole price text; the exclusive ends keep text inserted beside it
        // unbolded.
        firstWeekPrice.setSpan(new StyleSpan(Typeface.BOLD), 0, firstWeekPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // TextUtils.concat keeps the bold span because its inputs are Spanned.
        SpannableString finalString = new SpannableString(TextUtils.concat(firstWeekText, firstWeekPrice));

        ((TryVipSlidesBinding) binding).tvTrialText.setText(finalString);

        String formatedPriceCut = String.format(getString(R.string.subs_try_vip_week_price_cut), weekTrialPrice);
        ((TryVipSlidesBinding) binding).freeTrialPrice.setText(formatedPriceCut);

        ((TryVipSlidesBinding) binding).sixMonthsPrice.setText(sixMonthsPrice);

        ConstraintSet set = new ConstraintSet();
        set.clone(((TryVipSlidesBinding) binding).mboundView0);

        double percent = 0.94;
        // Puts the guideline at 94% of the screen height; a 2000 px screen gives 1880.
        int height = (int) (AppUtils4.getScreenHeight() * percent);
        // ConstraintSet 1.1 sets the begin offset and clears end and percent in one call.
        set.setGuidelineBegin(R.id.guideline, height);
        ConstraintLayout layout = ((TryVipSlidesBinding) binding).mboundView0;
        set.applyTo(layout);
        layout.setConstraintSet(null);
        layout.requestLayout();
    }

    /**
     * Each choose callback stores its tier and, when a binding exists, passes it to
     * setSubscriptionType; no description text changes here.
     */
    @Override
    public void onChoose6MonthsClick() {
        selectedPlan = PremiumTier.SUBS_SIX_MONTHS;
        if (binding != null)
            ((TryVipSlidesBinding) binding).setSubscriptionType(selectedPlan);
    }

    @Override
    public void onChooseMonthClick() {
        selectedPlan = PremiumTier.SUBS_MONTH;
        if (binding != null)
            ((TryVipSlidesBinding) binding).setSubscriptionType(selectedPlan);
    }

    @Override
    public void onChooseTryWeekClick() {
        selectedPlan = PremiumTier.TRIAL_WEEK;
        if (binding != null)
            ((TryVipSlidesBinding) binding).setSubscriptionType(selectedPlan);
    }

    @Override
    public void onContinue() {
        // Ignores taps within 1000 ms of the last accepted one. The stamp is taken before the
        // binding check.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }

        lastClickTime = SystemClock.elapsedRealtime();

        if (binding == null) {
            return;
        }

        // A null selectedPlan would throw NullPointerException here, but onCreate sets the trial
        // first. Other tiers do nothing.
        switch (selectedPlan) {
            case TRIAL_WEEK: {
                // The progress bar is hidden again here only when launchPurchaseFlow returns
                // false.
                setProgressVisible(true);
                Analytics.logEvent(this, AppEvent.REGISTRATION_TRIAL_TRY);
                Analytics.logEvent(this, AppEvent.TRIAL_TRY_SLIDES);
                boolean success = BillingManager.getInstance().launchPurchaseFlow("vip_subs_new_week_with_7_day_trial", this, this);
                if (!success) {
                    setProgressVisible(false);
                }
                break;
            }

            case SUBS_MONTH: {
                setProgressVisible(true);
                Analytics.logEvent(this, AppEvent.PAYMENT_SELECT_2);
                Analytics.logEvent(this, AppEvent.PAYMENT_SELECT_2_SLIDES);
                boolean success = BillingManager.getInstance().launchPurchaseFlow("vip_subs_month", this, this);
                if (!success) {
                    setProgressVisible(false);
                }
                break;
            }

            case SUBS_SIX_MONTHS: {
                setProgressVisible(true);
                Analytics.logEvent(this, AppEvent.PAYMENT_SELECT_3);
                Analytics.logEvent(this, AppEvent.PAYMENT_SELECT_3_SLIDES);
                boolean success = BillingManager.getInstance().launchPurchaseFlow("vip_subs_6_months", this, this);
                if (!success) {
                    setProgressVisible(false);
                }
                break;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (binding == null) {
            return;
        }

        buttonAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.subs_btn_anim);
        buttonAnimation.setAnimationListener(new ButtonAnimationListener(((TryVipSlidesBinding) binding).mconfidantSettingsButton, 0));
        ((TryVipSlidesBinding) binding).mconfidantSettingsButton.startAnimation(buttonAnimation);
        // Loaded on each start with no listener attached; onStop clears it from mboundView9.
        Animation popupAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.popup_anim);
        ((TryVipSlidesBinding) binding).mboundView9.startAnimation(popupAnimation);
    }

    @Override
    public void onStop() {
        super.onStop();

        if (binding == null) {
            return;
        }

        // Detaches the button listener before both animations are cleared.
        if (buttonAnimation != null)
            buttonAnimation.setAnimationListener(null);

        ((TryVipSlidesBinding) binding).mconfidantSettingsButton.clearAnimation();
        ((TryVipSlidesBinding) binding).mboundView9.clearAnimation();
    }

    @Override
    public void onTermsOfService() {
        LegalLinks.openTermsOfService(this);
    }

    @Override
    public void onPrivacyPolicy() {
        LegalLinks.openPrivacyPolicy(this);
    }

    /**
     * Does nothing without a binding. Otherwise it shows the progress bar and then calls
     * BillingManager.resetRetries.
     */
    @Override
    public void onRestorePurchases() {
        if (binding == null)
            return;
        setProgressVisible(true);
        BillingManager.resetRetries();
    }
}
