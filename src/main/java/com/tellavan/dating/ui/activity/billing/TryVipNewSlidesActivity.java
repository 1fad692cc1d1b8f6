/*
 * Shows a subscription paywall with a slide pager and three plans: one month, three months and
 * twelve months. Three months is preselected. onCreate binds the layout, fills the price texts
 * through updateUi, sets up the pager and calls selectPlan. The plan callbacks also go through
 * selectPlan, which stores selectedPlan and rewrites the description line. updateUi derives
 * per-month prices and saving percentages from price fields this class does not declare, and skips
 * those parts while any value is -1. onContinue reads selectedPlan to pick the product id passed
 * to BillingManager, and onStart and onStop start and clear the button animation as a pair.
 */
package com.tellavan.dating.ui.activity.billing;

import androidx.constraintlayout.widget.ConstraintSet;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.viewmodel.SubsActions;

import java.text.DecimalFormatSymbols;

import unnamed.ActivityRunnable;
import unnamed.ActivityBackCallback;
import unnamed.AppConstants;
import unnamed.AppEvent;
import unnamed.AppUtils4;
import unnamed.Analytics;
import unnamed.BillingManager;
import unnamed.ButtonAnimationListener;
import unnamed.ChatListenerFactory;
import unnamed.TryVipNewSlidesBinding;
import unnamed.ExceptionAndTextHelpers;
import unnamed.LegalLinks;
import unnamed.PremiumTier;
import unnamed.SlidesPagerAdapter;
import unnamed.SubscriptionActivity;

public class TryVipNewSlidesActivity extends SubscriptionActivity implements SubsActions {

    /**
     * Loaded again in each onStart and kept so that onStop can detach its listener.
     */
    public Animation buttonAnimation;
    /**
     * Elapsed-realtime stamp of the last accepted continue tap; 0 lets the first tap through.
     */
    public long lastClickTime = 0;
    public static final int START_PAGE = 0;

    /**
     * Only its length is read in this class, as the pager's offscreen page limit, so all four
     * slides stay loaded.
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
     * Defers every finish request by 500 ms on the main looper, and finishWithFade then does the
     * real finish.
     */
    @Override
    public void finish() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> finishWithFade(), 500);
    }

    /**
     * Calls super.finish directly because calling finish here would post another delay and never
     * end the activity; the fade transition is applied right after.
     */
    public void finishWithFade() {
        super.finish();
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    @Override
    public int getPaywallType() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_billing_try_vip_new_slides;
    }

    /**
     * Returns null while there is no binding, so callers never cast a missing binding.
     */
    @Override
    public ProgressBar getProgressBar() {
        return binding == null ? null : ((TryVipNewSlidesBinding) binding).progressBar;
    }

    /**
     * Repeats the same price rendering that onCreate also runs.
     */
    @Override
    public void setupViews() {
        updateUi();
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

        applySilkBackground();

        ((TryVipNewSlidesBinding) binding).setPriceState(new ChatListenerFactory(15, this));
        ((TryVipNewSlidesBinding) binding).setViewModel(viewModel);

        // Renders the conditions, monthly prices and savings before the pager is built; any part
        // whose prices are not loaded yet is skipped.
        updateUi();

        Analytics.logEvent(this, AppEvent.SHOW_PAYMENT);
        Analytics.logEvent(this, AppEvent.SHOW_PAYMENT_SLIDES);
        ((TryVipNewSlidesBinding) binding).viewPager.setSwipeByUserEnabled(true);
        SlidesPagerAdapter pagerAdapter = new SlidesPagerAdapter(this, 1);
        ((TryVipNewSlidesBinding) binding).viewPager.setAdapter(pagerAdapter);
        ((TryVipNewSlidesBinding) binding).viewPager.setOffscreenPageLimit(slideImages.length);
        ((TryVipNewSlidesBinding) binding).viewPager.setCurrentItem(START_PAGE);
        ((TryVipNewSlidesBinding) binding).viewPager.setInterval(5000);
        ((TryVipNewSlidesBinding) binding).tabLayout.setupWithViewPager(((TryVipNewSlidesBinding) binding).viewPager);

        // Posted to the current thread's looper with a 150 ms delay, so it runs only after
        // onCreate has returned.
        new Handler().postDelayed(new ActivityRunnable(this, 1), 150);

        // Preselects three months, so its description shows and onContinue has a plan even without
        // a tap.
        selectPlan(PremiumTier.SUBS_THREE_MONTHS);

        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new ActivityBackCallback(this, 26));
    }

    /**
     * Stores the tier even when there is no binding, so a later onContinue still buys it. With a
     * binding it also marks the period and writes the price-per-period text. For example,
     * SUBS_THREE_MONTHS formats subs_description with threeMonthsPrice and the plural form for
     * quantity 3, which also fills in the count 3.
     */
    public void selectPlan(PremiumTier tier) {
        selectedPlan = tier;

        if (binding != null) {
            ((TryVipNewSlidesBinding) binding).setPeriod(tier);

            if (binding != null) {
                String priceString = null;
                String period = null;

                // Any other tier leaves both strings null, so the description keeps its previous
                // text.
                switch (tier) {
                    case SUBS_MONTH_NEW:
                        priceString = newMonthPrice;
                        period = BaseApplication.instance.getResources().getQuantityString(R.plurals.plurals_subs_period, 1, 1);
                        break;
                    case SUBS_THREE_MONTHS:
                        priceString = threeMonthsPrice;
                        period = BaseApplication.instance.getResources().getQuantityString(R.plurals.plurals_subs_period, 3, 3);
                        break;
                    case SUBS_TWELVE_MONTHS:
                        priceString = twelveMonthsPrice;
                        period = BaseApplication.instance.getResources().getQuantityString(R.plurals.plurals_subs_period, 12, 12);
                        break;
                }

                // A price that is not loaded yet is null, which also leaves the old description in
                // place.
                if (priceString != null && period != null) {
                    String text = String.format(getString(R.string.subs_description), priceString, period);
                    ((TryVipNewSlidesBinding) binding).subsDescription.setText(text);
                } else {
                    int logLevel = AppConstants.logLevel;
                }
            }
        }
    }

    /**
     * Fills the conditions line, the per-month price labels and the saving badges, then moves the
     * guideline. Each price part runs only when its inputs are present.
     */
    public void updateUi() {
        if (binding == null)
            return;

        // String.format prints a null price as "null", so this line shows that text until the
        // prices arrive.
        String conditions = String.format(getString(R.string.subs_conditions_new), weekTrialPrice, newMonthPrice, threeMonthsPrice, twelveMonthsPrice);
        ((TryVipNewSlidesBinding) binding).subscriptionConditions.setText(conditions);

        if (binding == null) {
            int logLevel = AppConstants.logLevel;
        } else if (newMonthPrice == null || newMonthPrice.trim().isEmpty()) {
            int logLevel = AppConstants.logLevel;
        } else if (newMonthValue == -1 || threeMonthsValue == -1 || twelveMonthsValue == -1) {
            int logLevel = AppConstants.logLevel;
        } else {
            // Reaching this branch means newMonthPrice has a non-blank character, so charAt(0)
            // cannot throw. A leading digit means the number comes first in the store text.
            boolean digitFirst = Character.isDigit(newMonthPrice.trim().charAt(0));
            DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
            String decimalSeparator = String.valueOf(symbols.getDecimalSeparator());
            // Keeps whatever remains after removing digits, the locale decimal separator, commas
            // and dots. "$9.99" gives "$", and because spaces are kept, "9,99 €" gives " €".
            String currency = newMonthPrice.replaceAll("\\d", "").replace(decimalSeparator, "").replaceAll(",", "").replaceAll("\\.", "");

            // рассчет цен за месяц
            double oneMonth = newMonthValue / 1e6;
            // Per-month equivalent: a threeMonthsValue of 24,000,000 gives 24,000,000 / 3 / 1e6 =
            // 8.0.
            double threeMonths = threeMonthsValue / 3.0 / 1e6;
            double twelveMonths = twelveMonthsValue / 12.0 / 1e6;

            // получаем строковые представления чисел с разделителем
            String oneMonthFormatted = String.format(getString(R.string.month_pattern),
                    digitFirst ? Analytics.appendCurrency(String.format(getString(R.string.subs_price_with_separator), oneMonth), currency) : ExceptionAndTextHelpers.prependCurrency(currency, String.format(getString(R.string.subs_price_with_separator), oneMonth)));

            int logLevel = AppConstants.logLevel;

            ((TryVipNewSlidesBinding) binding).oneMonthPrice.setText(oneMonthFormatted);

            // Each label formats its value with subs_price_with_separator. It uses
            // Analytics.appendCurrency when the store price began with a digit,
            // ExceptionAndTextHelpers.prependCurrency otherwise, and then wraps the result in
            // month_pattern.
            String threeMonthFormatted = String.format(getString(R.string.month_pattern),
                    digitFirst ? Analytics.appendCurrency(String.format(getString(R.string.subs_price_with_separator), threeMonths), currency) : ExceptionAndTextHelpers.prependCurrency(currency, String.format(getString(R.string.subs_price_with_separator), threeMonths)));
            ((TryVipNewSlidesBinding) binding).threeMonthsPrice.setText(threeMonthFormatted);

            String twelveMonthFormatted = String.format(getString(R.string.month_pattern),
                    digitFirst ? Analytics.appendCurrency(String.format(getString(R.string.subs_price_with_separator), twelveMonths), currency) : ExceptionAndTextHelpers.prependCurrency(currency, String.format(getString(R.string.subs_price_with_separator), twelveMonths)));
            ((TryVipNewSlidesBinding) binding).twelveMonthsPrice.setText(twelveMonthFormatted);
        }

        // Savings need all three values; integer division truncates each percent toward zero.
        if (binding != null && newMonthValue != -1 && threeMonthsValue != -1 && twelveMonthsValue != -1) {
            long first = newMonthValue;
            // Reference totals are built from the one-month value: a newMonthValue of 10,000,000
            // gives 60,000,000 here and 240,000,000 on the next line.
            long threeMonthsFullPrice = newMonthValue * 6;
            long sixMonthsFullPrice = newMonthValue * 24;

            // Works out to (2f − f) × 100 / 2f, which is 50 for any positive newMonthValue; a
            // newMonthValue of 0 makes the division throw ArithmeticException.
            long oneMonthsDiscountPercent = (first * 2 - first) * 100 / ((first * 2));
            // With the 60,000,000 base and a threeMonthsValue of 24,000,000: 36,000,000 × 100 /
            // 60,000,000 = 60.
            long threeMonthsDiscountPercent = (threeMonthsFullPrice - threeMonthsValue) * 100 / threeMonthsFullPrice;
            // With the 240,000,000 base and a twelveMonthsValue of 60,000,000: 180,000,000 × 100 /
            // 240,000,000 = 75. A price above the base gives a negative percent.
            long sixMonthsDiscountPercent = (sixMonthsFullPrice - twelveMonthsValue) * 100 / sixMonthsFullPrice;

            String oneMontsSavingString = String.format(getString(R.string.subs_save), oneMonthsDiscountPercent);
            String threeMonthsSaveString = String.format(getString(R.string.subs_save), threeMonthsDiscountPercent);
            String sixMonthsSaveString = String.format(getString(R.string.subs_save), sixMonthsDiscountPercent);

            ((TryVipNewSlidesBinding) binding).oneMonthDiscount.setText(oneMontsSavingString);
            ((TryVipNewSlidesBinding) binding).threeMonthsDiscount.setText(threeMonthsSaveString);
            ((TryVipNewSlidesBinding) binding).twelveMonthsDiscount.setText(sixMonthsSaveString);
        }

        // Runs even when prices are missing, and clones the root layout's current constraints so
        // that only the guideline changes.
        ConstraintSet set = new ConstraintSet();
        set.clone(((TryVipNewSlidesBinding) binding).rootLayout);

        double percent = 0.94;
        // Puts the guideline at 94% of the screen height; a 2000 px screen gives 1880, and the
        // cast drops any fraction.
        int height = (int) (AppUtils4.getScreenHeight() * percent);
        // ConstraintSet 1.1 sets the begin offset and clears end and percent in one call.
        set.setGuidelineBegin(R.id.guideline, height);
        ConstraintLayout layout = ((TryVipNewSlidesBinding) binding).rootLayout;
        set.applyTo(layout);
        layout.setConstraintSet(null);
        // Forces a new layout pass so the moved guideline takes effect.
        layout.requestLayout();
    }

    /**
     * Each choose callback only forwards its tier to selectPlan.
     */
    @Override
    public void onChoose12MonthsClick() {
        selectPlan(PremiumTier.SUBS_TWELVE_MONTHS);
    }

    @Override
    public void onChoose3MonthsClick() {
        selectPlan(PremiumTier.SUBS_THREE_MONTHS);
    }

    @Override
    public void onChooseMonthNewClick() {
        selectPlan(PremiumTier.SUBS_MONTH_NEW);
    }

    @Override
    public void onContinue() {
        // Ignores taps within 1000 ms of the last accepted one. The time is recorded before the
        // binding check, so a tap with no binding still starts the window.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }

        lastClickTime = SystemClock.elapsedRealtime();

        if (binding == null) {
            return;
        }

        // A null selectedPlan would throw NullPointerException here, but onCreate sets a plan
        // first. Tiers other than these three do nothing.
        switch (selectedPlan) {
            case SUBS_MONTH_NEW: {
                // The progress bar shows before the launch and is hidden here only when
                // launchPurchaseFlow returns false.
                setProgressVisible(true);
                Analytics.logEvent(this, AppEvent.PAYMENT_SELECT_1M);
                Analytics.logEvent(this, AppEvent.PAYMENT_SELECT_1M_SLIDES);
                boolean success = BillingManager.getInstance().launchPurchaseFlow("vip_subs_new_month", this, this);
                if (!success) {
                    setProgressVisible(false);
                }

                break;
            }

            case SUBS_THREE_MONTHS: {
                setProgressVisible(true);
                Analytics.logEvent(this, AppEvent.PAYMENT_SELECT_3M);
                Analytics.logEvent(this, AppEvent.PAYMENT_SELECT_3M_SLIDES);
                boolean success = BillingManager.getInstance().launchPurchaseFlow("vip_subs_3_months", this, this);
                if (!success) {
                    setProgressVisible(false);
                }
                break;
            }

            case SUBS_TWELVE_MONTHS: {
                setProgressVisible(true);
                Analytics.logEvent(this, AppEvent.PAYMENT_SELECT_12M);
                Analytics.logEvent(this, AppEvent.PAYMENT_SELECT_12M_SLIDES);
                boolean success = BillingManager.getInstance().launchPurchaseFlow("vip_subs_12_months", this, this);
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

        // Reloaded on every start because onStop clears it from buttonRect.
        buttonAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.subs_btn_anim);
        buttonAnimation.setAnimationListener(new ButtonAnimationListener(((TryVipNewSlidesBinding) binding).buttonRect, 0));
        ((TryVipNewSlidesBinding) binding).buttonRect.startAnimation(buttonAnimation);
    }

    @Override
    public void onStop() {
        super.onStop();

        if (binding == null) {
            return;
        }

        // Detaches the listener before the animation is cleared, so the listener gets no more
        // callbacks from it.
        if (buttonAnimation != null)
            buttonAnimation.setAnimationListener(null);

        ((TryVipNewSlidesBinding) binding).buttonRect.clearAnimation();
    }

    @Override
    public void onTermsOfService() {
        LegalLinks.openTermsOfService(this);
    }

    @Override
    public void onPrivacyPolicy() {
        LegalLinks.openPrivacyPolicy(this);
    }
}
