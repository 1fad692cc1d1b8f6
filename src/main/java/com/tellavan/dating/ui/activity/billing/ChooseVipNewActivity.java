package com.tellavan.dating.ui.activity.billing;

import androidx.core.content.ContextCompat;
import android.animation.ValueAnimator;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;

import com.tellavan.dating.R;
import com.tellavan.dating.model.viewmodel.SubsActions;

import unnamed.ActivityBackCallback;
import com.tellavan.dating.databinding.ActivityBillingChooseVipBinding;
import unnamed.AnimationEndHandler;
import unnamed.AppEvent;
import unnamed.AnimatorUpdateHandler;
import unnamed.BillingManager;
import unnamed.ChatListenerFactory;
import unnamed.LegalLinks;
import unnamed.PremiumTier;
import unnamed.SubscriptionActivity;
import unnamed.Analytics;
import unnamed.ButtonAnimationListener;
import unnamed.VideoPreparedListener;

/**
 * Plan picker for the weekly, monthly and six-month subscriptions. binding, selectedPlan,
 * viewModel and the price strings come from SubscriptionActivity.
 */
public class ChooseVipNewActivity extends SubscriptionActivity implements SubsActions {
    public static final int defaultIndex = 0;

    public Animation buttonAnimation;
    public Animation titleAnimation;
    public Animation priceAnimation;
    public Animation featureAnimation;
    public Animation footerAnimation;
    public Animation badgeAnimation;
    public Animation closeAnimation;

    public int animatedValue = 0;
    public long lastClickTime = 0;

    @Override
    public void onCloseClick() {
        Analytics.logEvent(this, AppEvent.SHOW_PAYMENT_CLOSE);
        finish();
    }

    //region Overrides and getters / setters

    @Override
    public int getLayoutId() {
        return R.layout.activity_billing_choose_vip;
    }

    @Override
    public ProgressBar getProgressBar() {
        return binding == null ? null : ((ActivityBillingChooseVipBinding) binding).progressBar;
    }

    @Override
    public int getPaymentMode() {
        return 1;
    }

    @Override
    public PremiumTier getSelectedPlan() {
        return selectedPlan;
    }

    //endregion

    public void updatePriceTexts() {
        // Without a binding, the price texts are left untouched. setupViews calls this again to
        // apply the prices later.
        if (binding == null) {
            return;
        }
        ((ActivityBillingChooseVipBinding) binding).monthPriceView.setText(monthPrice);
        ((ActivityBillingChooseVipBinding) binding).weekPriceView.setText(weekPrice);
        ((ActivityBillingChooseVipBinding) binding).sixMonthsPriceView.setText(sixMonthsPrice);
    }

    @Override
    public void setupViews() {
        updatePriceTexts();
    }

    @Override
    public void onChooseWeekClick() {
        // The plan is stored before the binding check, so onContinue uses the choice even when the
        // view can't show it.
        selectedPlan = PremiumTier.SUBS_WEEK;
        if (binding == null) {
            return;
        }
        ((ActivityBillingChooseVipBinding) binding).setSelectedPlan(selectedPlan);
    }

    @Override
    public void onChooseMonthClick() {
        selectedPlan = PremiumTier.SUBS_MONTH;
        if (binding == null) {
            return;
        }
        ((ActivityBillingChooseVipBinding) binding).setSelectedPlan(selectedPlan);
    }

    @Override
    public void onChoose6MonthsClick() {
        selectedPlan = PremiumTier.SUBS_SIX_MONTHS;
        if (binding == null) {
            return;
        }
        ((ActivityBillingChooseVipBinding) binding).setSelectedPlan(selectedPlan);
    }

    @Override
    public void onContinue() {
        // Same 1000 ms tap debounce as the banner. The time is recorded before the binding check.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        if (binding == null) {
            return;
        }

        final boolean launchPaymentFlow;
        // Each plan logs two events and shows progress before starting the purchase. Progress is
        // hidden here only when the launch fails; on success it stays visible after this method
        // returns.
        switch (selectedPlan) {
            case SUBS_WEEK:
                setProgressVisible(true);
                Analytics.logEvent(this, AppEvent.PAYMENT_SELECT_1);
                Analytics.logEvent(this, AppEvent.PAYMENT_SELECT_1_VIDEOGIRL);

                launchPaymentFlow = BillingManager.getInstance().launchPurchaseFlow("vip_subs_week", this, this);
                if (!launchPaymentFlow) {
                    setProgressVisible(false);
                }
                break;
            case SUBS_MONTH:
                setProgressVisible(true);
                Analytics.logEvent(this, AppEvent.PAYMENT_SELECT_2);
                Analytics.logEvent(this, AppEvent.PAYMENT_SELECT_2_VIDEOGIRL);

                launchPaymentFlow = BillingManager.getInstance().launchPurchaseFlow("vip_subs_month", this, this);
                if (!launchPaymentFlow) {
                    setProgressVisible(false);
                }
                break;
            case SUBS_SIX_MONTHS:
                setProgressVisible(true);
                Analytics.logEvent(this, AppEvent.PAYMENT_SELECT_3);
                Analytics.logEvent(this, AppEvent.PAYMENT_SELECT_3_VIDEOGIRL);

                launchPaymentFlow = BillingManager.getInstance().launchPurchaseFlow("vip_subs_6_months", this, this);
                if (!launchPaymentFlow) {
                    setProgressVisible(false);
                }
                break;
        }
    }

    @Override
    public void onPrivacyPolicy() {
        LegalLinks.openPrivacyPolicy(this);
    }

    @Override
    public void onTermsOfService() {
        LegalLinks.openTermsOfService(this);
    }

    @Override
    public void onRestorePurchases() {
        if (binding == null) {
            return;
        }
        setProgressVisible(true);
        // Restore only shows progress and resets the billing retries. Nothing here hides the
        // progress again.
        BillingManager.resetRetries();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // super.onCreate may already have finished the activity. The binding is not touched in
        // that case.
        if (isFinishing()) {
            return;
        }

        ((ActivityBillingChooseVipBinding) binding).toolbarLayout.toolbarBackground.setBackgroundColor(ContextCompat.getColor(this, R.color.black));

        ((ActivityBillingChooseVipBinding) binding).setListener(new ChatListenerFactory(3, this));

        final Uri video = Uri.parse("android.resource://" + getPackageName() + "/2131886088");
        ((ActivityBillingChooseVipBinding) binding).videoView.setVideoURI(video);
        ((ActivityBillingChooseVipBinding) binding).videoView.setOnPreparedListener(new VideoPreparedListener(0, this));

        ((ActivityBillingChooseVipBinding) binding).setViewModel(viewModel);

        updatePriceTexts();

        Analytics.logEvent(this, AppEvent.SHOW_PAYMENT);
        Analytics.logEvent(this, AppEvent.SHOW_PAYMENT_VIDEOGIRL);

        // Every creation starts with the weekly plan selected, after the view model has been
        // bound.
        selectedPlan = PremiumTier.SUBS_WEEK;
        if (binding != null) {
            ((ActivityBillingChooseVipBinding) binding).setSelectedPlan(selectedPlan);
        }

        // Back presses go through the dispatcher callback, which is tied to this activity's
        // lifecycle.
        getOnBackPressedDispatcher().addCallback(this, new ActivityBackCallback(this, 4));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (binding == null) {
            return;
        }

        // Entrance animations restart on every onStart. onStop clears them so repeated starts do
        // not stack.
        buttonAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.subs_btn_anim);
        buttonAnimation.setAnimationListener(
                new ButtonAnimationListener(
                        ((ActivityBillingChooseVipBinding) binding).continueButton,
                        0
                )
        );
        ((ActivityBillingChooseVipBinding) binding).continueButton.startAnimation(buttonAnimation);

        final ValueAnimator pulseAnimation = new ValueAnimator();
        // Counts from animatedValue up to 1688 over 3000 ms. Starting at 0, that averages about
        // 563 per second.
        pulseAnimation.setObjectValues(animatedValue, 1688);
        pulseAnimation.addUpdateListener(new AnimatorUpdateHandler(1, this));
        pulseAnimation.setDuration(3000);
        pulseAnimation.addListener(new AnimationEndHandler(0, this));

        pulseAnimation.start();

        final Animation popupAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.popup_anim);
        ((ActivityBillingChooseVipBinding) binding).popupView.startAnimation(popupAnim);


        ((ActivityBillingChooseVipBinding) binding).videoView.setVisibility(View.VISIBLE);
        ((ActivityBillingChooseVipBinding) binding).videoView.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (binding == null) {
            return;
        }
        ((ActivityBillingChooseVipBinding) binding).glowView.clearAnimation();

        ((ActivityBillingChooseVipBinding) binding).titleView.setAlpha(0f);
        ((ActivityBillingChooseVipBinding) binding).priceView.setAlpha(0f);
        ((ActivityBillingChooseVipBinding) binding).featureView.setAlpha(0f);
        ((ActivityBillingChooseVipBinding) binding).footerView.setAlpha(0f);
        ((ActivityBillingChooseVipBinding) binding).badgeView.setAlpha(0f);
        ((ActivityBillingChooseVipBinding) binding).closeView.setAlpha(0f);

        // Listeners are detached before clearAnimation, because clearing a running animation fires
        // onAnimationEnd. Without this, the end callbacks would run during stop.
        if (buttonAnimation != null) {
            buttonAnimation.setAnimationListener(null);
        }
        if (titleAnimation != null) {
            titleAnimation.setAnimationListener(null);
        }
        if (priceAnimation != null) {
            priceAnimation.setAnimationListener(null);
        }
        if (featureAnimation != null) {
            featureAnimation.setAnimationListener(null);
        }
        if (footerAnimation != null) {
            footerAnimation.setAnimationListener(null);
        }
        if (badgeAnimation != null) {
            badgeAnimation.setAnimationListener(null);
        }
        if (closeAnimation != null) {
            closeAnimation.setAnimationListener(null);
        }
        ((ActivityBillingChooseVipBinding) binding).continueButton.clearAnimation();
        ((ActivityBillingChooseVipBinding) binding).titleView.clearAnimation();
        ((ActivityBillingChooseVipBinding) binding).priceView.clearAnimation();
        ((ActivityBillingChooseVipBinding) binding).featureView.clearAnimation();
        ((ActivityBillingChooseVipBinding) binding).footerView.clearAnimation();
        ((ActivityBillingChooseVipBinding) binding).badgeView.clearAnimation();
        ((ActivityBillingChooseVipBinding) binding).closeView.clearAnimation();

        ((ActivityBillingChooseVipBinding) binding).popupView.clearAnimation();
    }
}
