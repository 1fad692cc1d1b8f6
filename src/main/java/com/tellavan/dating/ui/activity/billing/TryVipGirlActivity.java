/*
 * Shows a subscription offer screen over a looping background video, lets the user pick a weekly
 * trial, monthly or six-month plan, and starts a purchase for it. onCreate sets up the video, data
 * binding, toolbar and back handling, fills in the prices and preselects the trial week. onStart
 * plays the video and a chain of animations: a pulsing button, a counter that climbs to
 * WOMAN_MATCHES, and then six staggered hearts; onStop tears them down. The plan is held in
 * chosenSubsType, which onContinue maps to a billing-flow product ID, and every close path defers
 * finish by half a second.
 */
package com.tellavan.dating.ui.activity.billing;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;

import com.tellavan.dating.R;
import com.tellavan.dating.analytics.AnalyticsDataCollector;
import com.tellavan.dating.analytics.Event;
import com.tellavan.dating.databinding.ActivityBillingTryVipGirlBinding;
import com.tellavan.dating.model.viewmodel.SubsActions;
import com.tellavan.dating.ui.view.tabootoolbar.SimpleToolbarHandler;
import com.tellavan.dating.ui.view.tabootoolbar.TabooToolbar;
import com.tellavan.dating.util.BillingUtils;
import com.tellavan.dating.util.PrivacyPolicyAndTermsGenerator;
import com.tellavan.dating.util.RepeatAnimationListener;

public class TryVipGirlActivity extends BillingActivity<ActivityBillingTryVipGirlBinding> implements SubsActions {

    /**
     * Minimum gap in milliseconds, on the elapsed-realtime clock, between two accepted taps;
     * onContinue and the settings icon share it through lastClickTime, so a tap on one also blocks
     * the other for a second.
     */
    private static final long CLICK_THRESHOLD_TIME = 1000L;

    /**
     * Length of the counter animation in milliseconds; the hearts only start when it ends, so this
     * is also their delay after onStart.
     */
    public static final int NUMBER_ANIM_DURATION = 3000;

    public static final int WOMAN_MATCHES = 1688;

    /**
     * Kept as fields so stopAnimations can detach their listeners; the heart animations stay null
     * until the first counter run has ended.
     */
    private Animation buttonAnimation;
    private Animation heartLeftAnimation;
    private Animation heartLeftAnimation2;
    private Animation heartLeftAnimation3;
    private Animation heartRightAnimation;
    private Animation heartRightAnimation2;
    private Animation heartRightAnimation3;
    /**
     * Current counter value, written on every animator frame and never reset, so after one full
     * run a later onStart animates from 1688 to 1688: the number stays put while the hearts still
     * wait the full 3000 ms.
     */
    private int womanCountStartValue = 0;
    /**
     * Timestamp of the last accepted tap; starting at 0 lets the first tap through because
     * elapsedRealtime counts from boot.
     */
    private long lastClickTime = 0L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.ilBack.backgroundImage.setBackgroundColor(ContextCompat.getColor(this, R.color.black));

        binding.setToolbarHandler(getToolbar());

        // Points at a raw resource packed in the app's own package, so the video plays from local
        // data.
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.ahegao);
        binding.videoView.setVideoURI(uri);
        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {

                // Preparing the video is asynchronous and may complete after the binding is gone.
                if(binding == null) return;

                int playerWidth = player.getVideoWidth();
                int playerHeight = player.getVideoHeight();

                int screenWidth = binding.videoView.getWidth();
                int screenHeight = binding.videoView.getHeight();

                // Scale the video so that it covers the whole view, keeping its aspect ratio
                float scale = Math.max(screenWidth / (float) playerWidth, screenHeight / (float) playerHeight);

                // Worked example: a 1080x1920 video in a 1080x2400 view gives max(1.0, 1.25) =
                // 1.25, so the view becomes 1350x2400; the larger factor makes the picture fill
                // both axes and overshoot one.
                ViewGroup.LayoutParams lp = binding.videoView.getLayoutParams();
                lp.width  = (int) (playerWidth * scale);
                lp.height = (int) (playerHeight * scale);
                binding.videoView.setLayoutParams(lp);
                // Looping is set on the prepared player, so the video restarts by itself until the
                // view stops it.
                player.setLooping(true);
            }
        });

        binding.setViewModel(viewModel);

        BillingHelper.safeReconnect();
        // Fills the price texts right away from the inherited price strings, after asking
        // BillingHelper to reconnect.
        updateInterface();

        AnalyticsDataCollector.sendEventToAll(this, Event.SHOW_TRIAL);
        AnalyticsDataCollector.sendEventToAll(this, Event.SHOW_TRIAL_VIDEOGIRL);
        binding.setIsTry(true);

        // Preselecting the trial week gives onContinue a plan even when the user never taps an
        // option.
        setChosenSubsType(SubsType.TRIAL_WEEK);

        // The callback is created enabled, so back always takes this path instead of the default:
        // the same close event and showScreenOnBack as the close icon, then the delayed finish.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                AnalyticsDataCollector.sendEventToAll(TryVipGirlActivity.this, Event.TRIAL_VIDEOGIRL_CLOSE);
                showScreenOnBack();
                finish();
            }
        });
    }

    private void startAnimations() {

        if(binding == null) return;

        buttonAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.subs_btn_anim);
        // Each listener gets the view it animates; stopAnimations removes it again before clearing
        // the views.
        buttonAnimation.setAnimationListener(new RepeatAnimationListener(binding.buttonRect));
        binding.buttonRect.startAnimation(buttonAnimation);

        ValueAnimator animator = new ValueAnimator();
        // Integer endpoints make the animator produce Integer values, which is why the update
        // listener casts to int.
        animator.setObjectValues(womanCountStartValue, WOMAN_MATCHES);
        animator.addUpdateListener(animation -> {
            womanCountStartValue = (int) animation.getAnimatedValue();

            if (binding != null) binding.matchNumber.setText(String.valueOf(womanCountStartValue));

        });
        animator.setDuration(NUMBER_ANIM_DURATION);

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) { }
            @Override
            public void onAnimationEnd(Animator animation) {

                // Runs 3000 ms after start, by which time the activity may be gone.
                if(binding == null) return;

                heartLeftAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_left_moving);
                heartLeftAnimation2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_left_moving);
                // Start offsets of 0, 500 and 1000 ms stagger the three hearts on each side, so
                // they rise one after another.
                heartLeftAnimation2.setStartOffset(500);
                heartLeftAnimation3 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_left_moving);
                heartLeftAnimation3.setStartOffset(1000);

                heartRightAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_right_moving);
                heartRightAnimation2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_right_moving);
                heartRightAnimation2.setStartOffset(500);
                heartRightAnimation3 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_right_moving);
                heartRightAnimation3.setStartOffset(1000);

                heartLeftAnimation.setAnimationListener(new RepeatAnimationListener(binding.ivLeftHeart));
                heartLeftAnimation2.setAnimationListener(new RepeatAnimationListener(binding.ivLeftHeart2));
                heartLeftAnimation3.setAnimationListener(new RepeatAnimationListener(binding.ivLeftHeart3));

                heartRightAnimation.setAnimationListener(new RepeatAnimationListener(binding.ivRightHeart));
                heartRightAnimation2.setAnimationListener(new RepeatAnimationListener(binding.ivRightHeart2));
                heartRightAnimation3.setAnimationListener(new RepeatAnimationListener(binding.ivRightHeart3));

                // stopAnimations sets the hearts' alpha to 0, so without this step a screen shown
                // again would animate invisible hearts.
                binding.ivLeftHeart.setAlpha(1f);
                binding.ivLeftHeart2.setAlpha(1f);
                binding.ivLeftHeart3.setAlpha(1f);
                binding.ivRightHeart.setAlpha(1f);
                binding.ivRightHeart2.setAlpha(1f);
                binding.ivRightHeart3.setAlpha(1f);

                binding.ivLeftHeart.startAnimation(heartLeftAnimation);
                binding.ivLeftHeart2.startAnimation(heartLeftAnimation2);
                binding.ivLeftHeart3.startAnimation(heartLeftAnimation3);

                binding.ivRightHeart.startAnimation(heartRightAnimation);
                binding.ivRightHeart2.startAnimation(heartRightAnimation2);
                binding.ivRightHeart3.startAnimation(heartRightAnimation3);
            }
            @Override
            public void onAnimationCancel(Animator animation) { }
            @Override
            public void onAnimationRepeat(Animator animation) { }
        });
        animator.start();

        Animation popupAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.popup_anim);
        // The popup animation has no listener and plays once per onStart.
        binding.llPopular.startAnimation(popupAnimation);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with onStart, which restarts everything, so each return to this screen plays the
        // whole sequence again.
        stopAnimations();
    }

    @Override
    public void onStart() {
        super.onStart();

        if(binding == null) return;

        startAnimations();

        // The settings tap hides the video before leaving, so it is shown and restarted here on
        // return.
        binding.videoView.setVisibility(View.VISIBLE);
        binding.videoView.start();
    }

    private void stopAnimations() {

        if(binding == null) return;

        binding.matchNumber.clearAnimation();
        binding.ivLeftHeart.setAlpha(0f);
        binding.ivLeftHeart2.setAlpha(0f);
        binding.ivLeftHeart3.setAlpha(0f);
        binding.ivRightHeart.setAlpha(0f);
        binding.ivRightHeart2.setAlpha(0f);
        binding.ivRightHeart3.setAlpha(0f);

        // Listeners are removed before clearing, because clearAnimation can fire an end callback
        // and it should reach no RepeatAnimationListener.
        if(buttonAnimation != null) buttonAnimation.setAnimationListener(null);
        if(heartLeftAnimation != null) heartLeftAnimation.setAnimationListener(null);
        if(heartLeftAnimation2 != null) heartLeftAnimation2.setAnimationListener(null);
        if(heartLeftAnimation3 != null) heartLeftAnimation3.setAnimationListener(null);
        if(heartRightAnimation != null) heartRightAnimation.setAnimationListener(null);
        if(heartRightAnimation2 != null) heartRightAnimation2.setAnimationListener(null);
        if(heartRightAnimation3 != null) heartRightAnimation3.setAnimationListener(null);

        // Clearing every view, including llPopular, stops the running view animations; the counter
        // is a ValueAnimator and is not touched here.
        binding.buttonRect.clearAnimation();
        binding.ivLeftHeart.clearAnimation();
        binding.ivLeftHeart2.clearAnimation();
        binding.ivLeftHeart3.clearAnimation();
        binding.ivRightHeart.clearAnimation();
        binding.ivRightHeart2.clearAnimation();
        binding.ivRightHeart3.clearAnimation();
        binding.llPopular.clearAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected SimpleToolbarHandler getToolbar() {
        // A new handler is built on each call; getViewBelow reads binding only when it is invoked.
        return new SimpleToolbarHandler() {
            @Override
            public TabooToolbar getType() {
                return TabooToolbar.TRY_VIP_MAIN_WITH_CLOSE;
            }

            @Override
            public String getTitle() {
                return null;
            }

            @Override
            protected View getViewBelow() {
                return binding.ilToolbar.tryVipMainWithClose.bellowActionbar;
            }

            @Override
            public void onMenuClick(View v) {

                if(binding == null) return;

                // Only the close and settings icons act; clicks on other views fall through the
                // switch unhandled.
                switch (v.getId()) {
                    case R.id.ivClose:
                        AnalyticsDataCollector.sendEventToAll(TryVipGirlActivity.this, Event.TRIAL_VIDEOGIRL_CLOSE);
                        showScreenOnBack();
                        finish();
                        break;
                    case R.id.ivSettings:
                        // Ignore repeated taps within the click threshold
                        if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_THRESHOLD_TIME) return;
                        lastClickTime = SystemClock.elapsedRealtime();
                        // Hidden before opening settings with request code 10; onStart makes it
                        // visible again.
                        binding.videoView.setVisibility(View.INVISIBLE);
                        startActivityWithResult(TryVipGirlActivity.this, BillingSettingsActivity.class, 10);
                        break;
                }
            }
        };
    }

    @Override
    protected void updateInterface() {

        // Checked before super, so the base class refresh is skipped too when there is no binding.
        if(binding == null) return;

        super.updateInterface();

        // The trial-week price fills the popular-plan line, the free-trial text and the per-week
        // price, while the month and six-month labels take their strings unchanged.
        String subsPopular = String.format(getString(R.string.subscription_popular), strValueFor7DaysWithTrial);
        binding.tvSubscriptionConditions.setText(subsPopular);
        binding.oneMonthPrice.setText(strValueFor1Month);
        Spannable trialText = BillingUtils.getFreeTrialText(strValueFor7DaysWithTrial);
        binding.tvTrialText.setText(trialText);
        String perWeekPrice = String.format(getString(R.string.subs_try_vip_week_price_cut), strValueFor7DaysWithTrial);
        binding.perWeekPrice.setText(perWeekPrice);
        binding.sixMonthsPrice.setText(strValueFor6Month);
    }

    /**
     * The choice is stored even when binding is null, so onContinue still sees it; the binding
     * only mirrors it for the layout.
     */
    public void setChosenSubsType(SubsType chosenSubsType) {
        this.chosenSubsType = chosenSubsType;

        if(binding == null) return;

        binding.setSubsType(chosenSubsType);
    }

    /**
     * These overrides only change the selection; a purchase starts in onContinue, which calls the
     * base versions through the onConfirm methods.
     */
    @Override
    public void onChooseTryWeekClick() {
        setChosenSubsType(SubsType.TRIAL_WEEK);
    }

    @Override
    public void onChooseMonthClick() {
        setChosenSubsType(SubsType.SUBS_MONTH);
    }

    @Override
    public void onChoose6MonthsClick() {
        setChosenSubsType(SubsType.SUBS_SIX_MONTHS);
    }

    @Override
    public void onContinue() {

        // Ignore repeated taps within the click threshold
        if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_THRESHOLD_TIME) return;
        lastClickTime = SystemClock.elapsedRealtime();

        // The debounce runs before this check, so a tap arriving without a binding still consumes
        // the click window.
        if(binding == null) return;

        // Each plan maps to one confirm method; enum values outside these three do nothing.
        switch (chosenSubsType) {
            case TRIAL_WEEK:
                onConfirmTryWeekClick();
                break;
            case SUBS_MONTH:
                onConfirmMonthClick();
                break;
            case SUBS_SIX_MONTHS:
                onConfirm6MonthClick();
                break;
        }
    }

    public void onConfirmTryWeekClick() {
        // Calls the base class handler, since this class's own override only changes the
        // selection.
        super.onChooseTryWeekClick();

        AnalyticsDataCollector.sendEventToAll(this, Event.REGISTRATION_TRIAL_TRY);
        AnalyticsDataCollector.sendEventToAll(this, Event.REGISTRATION_TRIAL_TRY_VIDEOGIRL);

        // The product ID selects the plan; when launchBillingFlow returns false the progress is
        // hidden here, otherwise it stays up while the flow runs.
        if(!BillingHelper.getInstance().launchBillingFlow("vip_subs_new_week_with_7_day_trial", this, this))
            hideBillingProgress();
    }

    public void onConfirmMonthClick() {
        super.onChooseMonthClick();

        AnalyticsDataCollector.sendEventToAll(this, Event.PAYMENT_SELECT_2);
        AnalyticsDataCollector.sendEventToAll(this, Event.PAYMENT_SELECT_2_VIDEOGIRL);

        if(!BillingHelper.getInstance().launchBillingFlow("vip_subs_month", this, this))
            hideBillingProgress();
    }

    public void onConfirm6MonthClick() {
        super.onChoose6MonthsClick();

        AnalyticsDataCollector.sendEventToAll(this, Event.PAYMENT_SELECT_3);
        AnalyticsDataCollector.sendEventToAll(this, Event.PAYMENT_SELECT_3_VIDEOGIRL);

        if(!BillingHelper.getInstance().launchBillingFlow("vip_subs_6_months", this, this))
            hideBillingProgress();
    }

    @Override
    public void onRestorePurchases() {

        if(binding == null) return;

        // Progress is shown before reconnecting; nothing here hides it again.
        setProgressVisible(true);
        BillingHelper.safeReconnect();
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
        // Returns null when the binding is gone, so callers must allow for no progress bar.
        if(binding == null) return null;

        return binding.prBarMain;
    }

    @Override
    public void finish() {
        // Every finish, from the close icon or from back, waits 500 ms on a Handler tied to the
        // calling thread's looper, then applies the fade transition right after the real finish.
        new Handler().postDelayed(() -> {
            super.finish();
            overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
        }, 500L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public BillingHelper.PaymentScreenType getScreenType() {
        // Identifies this screen to BillingHelper.
        return BillingHelper.PaymentScreenType.SUBS_OLD_TRY_VIP_GIRL;
    }

    @Override
    public SubsType getChosenSubsType() {
        return chosenSubsType;
    }

    @Override
    public int getLayoutId() {
        // Layout behind ActivityBillingTryVipGirlBinding, which this class reads through binding.
        return R.layout.activity_billing_try_vip_girl;
    }
}
