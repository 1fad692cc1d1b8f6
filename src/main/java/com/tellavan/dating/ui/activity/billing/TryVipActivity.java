/*
 * Shows a subscription offer screen with a looping background video, a counter that climbs to a
 * fixed number, and floating hearts, and lets the user pick one of three plans and buy it.
 * onCreate sets up the binding, video, toolbar and back handling, and preselects the trial week.
 * Each onStart builds the animations and restarts the video; each onStop tears the animations
 * down, so the two always run as a pair. A plan pick is stored through setChosenSubsType, and
 * onContinue sends it to one of three confirm methods that log analytics and launch a billing flow
 * for a fixed product ID.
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
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.tellavan.dating.R;
import com.tellavan.dating.analytics.AnalyticsDataCollector;
import com.tellavan.dating.analytics.Event;
import com.tellavan.dating.databinding.ActivityBillingTryVipBinding;
import com.tellavan.dating.model.viewmodel.SubsActions;
import com.tellavan.dating.ui.view.tabootoolbar.SimpleToolbarHandler;
import com.tellavan.dating.ui.view.tabootoolbar.TabooToolbar;
import com.tellavan.dating.util.BillingUtils;
import com.tellavan.dating.util.PrivacyPolicyAndTermsGenerator;
import com.tellavan.dating.util.RepeatAnimationListener;

/**
 * The chosen plan lives in the inherited chosenSubsType field. Callbacks here may run when binding
 * is null, so nearly every method checks it before touching views.
 */
public class TryVipActivity extends BillingActivity<ActivityBillingTryVipBinding> implements SubsActions {


    /**
     * The counter animates from womanCountStartValue up to this value over NUMBER_ANIM_DURATION
     * milliseconds.
     */
    public static final int WOMAN_MATCHES = 1688;
    public static final int NUMBER_ANIM_DURATION = 3000;

    /**
     * Holds the last value the counter showed and is never reset. After a stop and restart, the
     * counter resumes from where it left off. Once it has reached 1688, a restart animates 1688 to
     * 1688 for 3 s, and only then do the hearts start.
     */
    private int womanCountStartValue = 0;

    /**
     * These are kept as fields only so stopAnimations can detach their listeners. startAnimations
     * replaces all of them on each start.
     */
    private Animation heartLeftAnimation;
    private Animation heartLeftAnimation2;
    private Animation heartLeftAnimation3;
    private Animation heartRightAnimation;
    private Animation heartRightAnimation2;
    private Animation heartRightAnimation3;
    private Animation buttonAnimation;
    /**
     * Set just before the counter starts, and set back to null by stopAnimations after cancelling
     * it.
     */
    private ValueAnimator womanCountAnim;

    /**
     * Debounce window in milliseconds. The settings button and onContinue share it through
     * lastClickTime, so a tap on either blocks the other for one second.
     */
    private static final long CLICK_THRESHOLD_TIME = 1000L;
    private long lastClickTime = 0;

    @Override
    public BillingHelper.PaymentScreenType getScreenType() {
        return BillingHelper.PaymentScreenType.SUBS_OLD_TRY_VIP;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.ilBack.backgroundImage.setBackgroundColor(ContextCompat.getColor(this, R.color.black));

        binding.setToolbarHandler(getToolbar());

        // Builds a resource URI from the package name and raw resource id, so the VideoView plays
        // a clip bundled in the app.
        final Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.cut2);
        binding.videoView.setVideoURI(uri);

        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer player) {
                // The player can finish preparing after the binding is gone, so the resize is
                // skipped then.
                if (binding == null) {
                    return;
                }

                int videoWidth = player.getVideoWidth();
                int videoHeight = player.getVideoHeight();
                int viewWidth = binding.videoView.getWidth();
                int viewHeight = binding.videoView.getHeight();

                // scale the video to cover the whole view
                float scaleX = (float) viewWidth / videoWidth;
                float scaleY = (float) viewHeight / videoHeight;
                // Taking the larger factor fills both dimensions. For example, a 1280x720 video in
                // a 1080x1920 view gives scaleX 0.84375 and scaleY 2.667. The layout becomes
                // 3413x1920: the height fits and the width overflows.
                float scale = Math.max(scaleX, scaleY);

                ViewGroup.LayoutParams videoLayout = binding.videoView
                        .getLayoutParams();
                videoLayout.width = (int) (scale * videoWidth);
                videoLayout.height = (int) (scale * videoHeight);
                binding.videoView.setLayoutParams(videoLayout);

                // Looping is set on the prepared player, so it takes effect each time the video is
                // prepared.
                player.setLooping(true);

            }
        });

        binding.setViewModel(viewModel);
        BillingHelper.safeReconnect();

        // Fills the price texts from the inherited price strings before the screen is first shown.
        updateInterface();
        AnalyticsDataCollector.sendEventToAll(this, Event.SHOW_TRIAL);
        AnalyticsDataCollector.sendEventToAll(this, Event.SHOW_TRIAL_BUBBLES);

        binding.setIsTry(true);
        // The trial week is selected by default, so onContinue has a plan even if the user never
        // taps one.
        setChosenSubsType(SubsType.TRIAL_WEEK);

        // Back press does the same as the toolbar close button: it logs the close event, calls
        // showScreenOnBack, then calls the delayed finish.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                AnalyticsDataCollector.sendEventToAll(TryVipActivity.this, Event.TRIAL_BUBBLES_CLOSE);
                showScreenOnBack();
                finish();
            }
        });
    }

    /**
     * Called from onStart. The counter runs first, and the six hearts are loaded and started only
     * in its onAnimationEnd. The button and popup animations start at once.
     */
    private void startAnimations() {
        if (binding == null) {
            return;
        }

        buttonAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.subs_btn_anim);
        buttonAnimation.setAnimationListener(new RepeatAnimationListener(binding.buttonRect));
        binding.buttonRect.startAnimation(buttonAnimation);

        final ValueAnimator woman_count_anim = new ValueAnimator();
        // Starting from the saved value, not zero, is what makes a restarted counter continue
        // instead of counting up again.
        woman_count_anim.setObjectValues(womanCountStartValue, WOMAN_MATCHES);
        woman_count_anim.addUpdateListener(valueAnimator -> {
            // Written back on every frame, so a stop partway through keeps the last shown number.
            womanCountStartValue = (int) valueAnimator.getAnimatedValue();
            if (binding != null) {
                binding.matchNumber.setText(String.valueOf(womanCountStartValue));
            }
        });

        woman_count_anim.setDuration(NUMBER_ANIM_DURATION);
        woman_count_anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (binding == null) {
                    return;
                }

                heartLeftAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_left_moving);
                heartLeftAnimation2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.heart_left_moving);
                // The offsets stagger the three hearts on each side: they start at 0, 500 and 1000
                // ms.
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

                // stopAnimations sets these views to alpha 0. They are shown again only now, so
                // hearts stay hidden until the counter finishes.
                binding.ivLeftHeart.setAlpha(1.0f);
                binding.ivLeftHeart2.setAlpha(1.0f);
                binding.ivLeftHeart3.setAlpha(1.0f);
                binding.ivRightHeart.setAlpha(1.0f);
                binding.ivRightHeart2.setAlpha(1.0f);
                binding.ivRightHeart3.setAlpha(1.0f);

                binding.ivLeftHeart.startAnimation(heartLeftAnimation);
                binding.ivLeftHeart2.startAnimation(heartLeftAnimation2);
                binding.ivLeftHeart3.startAnimation(heartLeftAnimation3);
                binding.ivRightHeart.startAnimation(heartRightAnimation);
                binding.ivRightHeart2.startAnimation(heartRightAnimation2);
                binding.ivRightHeart3.startAnimation(heartRightAnimation3);

            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        // Stored before start so stopAnimations can find and cancel this animator.
        womanCountAnim = woman_count_anim;
        woman_count_anim.start();

        // The popup animation runs alongside the counter and does not wait for it.
        Animation popupAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.popup_anim);
        binding.llPopular.startAnimation(popupAnim);

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with startAnimations in onStart, so the animations never pile up across stop/start
        // cycles.
        stopAnimations();
    }

    @Override
    public void onStart() {
        super.onStart();

        if (binding == null) {
            return;
        }

        startAnimations();
        // Makes the video visible again, since opening settings hid it.
        binding.videoView.setVisibility(View.VISIBLE);
        binding.videoView.start();

    }

    /**
     * The counter is cancelled before the binding check, so the animator is stopped even when the
     * views are already gone.
     */
    private void stopAnimations() {
        if (womanCountAnim != null) {
            // The listeners are dropped first, because cancel delivers onAnimationEnd.
            womanCountAnim.removeAllListeners();
            womanCountAnim.cancel();
            womanCountAnim = null;
        }
        if (binding == null) {
            return;
        }

        binding.matchNumber.clearAnimation();
        // Hides the hearts so they stay invisible during the next counter run.
        binding.ivLeftHeart.setAlpha(0.0f);
        binding.ivLeftHeart2.setAlpha(0.0f);
        binding.ivLeftHeart3.setAlpha(0.0f);
        binding.ivRightHeart.setAlpha(0.0f);
        binding.ivRightHeart2.setAlpha(0.0f);
        binding.ivRightHeart3.setAlpha(0.0f);

        // Listeners are detached first, so no RepeatAnimationListener is called for these
        // animations once the views below are cleared.
        if (buttonAnimation != null) {
            buttonAnimation.setAnimationListener(null);
        }
        if (heartLeftAnimation != null) {
            heartLeftAnimation.setAnimationListener(null);
        }
        if (heartLeftAnimation2 != null) {
            heartLeftAnimation2.setAnimationListener(null);
        }
        if (heartLeftAnimation3 != null) {
            heartLeftAnimation3.setAnimationListener(null);
        }
        if (heartRightAnimation != null) {
            heartRightAnimation.setAnimationListener(null);
        }
        if (heartRightAnimation2 != null) {
            heartRightAnimation2.setAnimationListener(null);
        }
        if (heartRightAnimation3 != null) {
            heartRightAnimation3.setAnimationListener(null);
        }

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

    /**
     * Returns a new handler on every call. Its onMenuClick handles the close and settings buttons.
     */
    @Override
    protected SimpleToolbarHandler getToolbar() {
        return new SimpleToolbarHandler() {
            @Override
            public TabooToolbar getType() {
                return TabooToolbar.TRY_VIP_MAIN_WITH_CLOSE;
            }

            @Nullable
            @Override
            public String getTitle() {
                return null;
            }

            @Nullable
            @Override
            protected View getViewBelow() {
                return binding.ilToolbar.tryVipMainWithClose.bellowActionbar;
            }

            @Override
            public void onMenuClick(View v) {
                if (binding == null) {
                    return;
                }
                switch (v.getId()) {
                    // Close matches the back press: it logs the event, calls showScreenOnBack,
                    // then finishes with a delay.
                    case R.id.ivClose:
                        AnalyticsDataCollector.sendEventToAll(TryVipActivity.this, Event.TRIAL_BUBBLES_CLOSE);
                        showScreenOnBack();
                        finish();
                        break;
                    case R.id.ivSettings:
                        // Uses the same debounce as onContinue.
                        if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_THRESHOLD_TIME) {
                            return;
                        }
                        lastClickTime = SystemClock.elapsedRealtime();

                        // The video is hidden before settings opens, and onStart shows it again
                        // when this screen returns. Request code 10 is passed to the helper.
                        binding.videoView.setVisibility(View.INVISIBLE);
                        startActivityWithResult(TryVipActivity.this, BillingSettingsActivity.class, 10);

                        break;
                }
            }
        };
    }

    @Override
    protected void updateInterface() {
        if (binding == null) {
            return;
        }

        // The superclass update runs only when a binding exists.
        super.updateInterface();

        // The trial price string feeds three views: the conditions line, the free-trial text and
        // the per-week label.
        String subscriptionConditions = String.format(getString(R.string.subscription_popular), strValueFor7DaysWithTrial);
        binding.tvSubscriptionConditions.setText(subscriptionConditions);
        binding.oneMonthPrice.setText(strValueFor1Month);
        Spannable freeTrialText = BillingUtils.getFreeTrialText(strValueFor7DaysWithTrial);
        binding.tvTrialText.setText(freeTrialText);
        String price = String.format(getString(R.string.subs_try_vip_week_price_cut), strValueFor7DaysWithTrial);
        binding.perWeekPrice.setText(price);
        binding.sixMonthsPrice.setText(strValueFor6Month);
    }

    /**
     * The field is updated even without a binding, so onContinue still sees the choice. The
     * binding call updates which plan the layout marks as selected.
     */
    public void setChosenSubsType(SubsType subsType) {
        chosenSubsType = subsType;
        if (binding == null) {
            return;
        }
        binding.setSubsType(subsType);
    }

    /**
     * The three choose overrides only record a selection. The purchase starts only in onContinue.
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
        // The debounce runs before the binding check, so a tap while the binding is null still
        // uses up the window.
        if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_THRESHOLD_TIME) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        if (binding == null) {
            return;
        }

        // Only these three plans start a purchase. Any other SubsType value does nothing.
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

    /**
     * Calls the superclass onChooseTryWeekClick, not this class's override, then logs two events.
     * It launches the flow for the weekly trial product. If the launch returns false, it hides the
     * billing progress itself.
     */
    public void onConfirmTryWeekClick() {
        super.onChooseTryWeekClick();
        AnalyticsDataCollector.sendEventToAll(TryVipActivity.this, Event.REGISTRATION_TRIAL_TRY);
        AnalyticsDataCollector.sendEventToAll(TryVipActivity.this, Event.REGISTRATION_TRIAL_TRY_BUBBLES);
        if (!BillingHelper.getInstance().launchBillingFlow("vip_subs_new_week_with_7_day_trial", TryVipActivity.this, this)) {
            hideBillingProgress();
        }
    }

    /**
     * Works the same as the trial confirm, with the monthly product ID and its own events.
     */
    public void onConfirmMonthClick() {
        super.onChooseMonthClick();

        AnalyticsDataCollector.sendEventToAll(TryVipActivity.this, Event.PAYMENT_SELECT_2);
        AnalyticsDataCollector.sendEventToAll(TryVipActivity.this, Event.PAYMENT_SELECT_2_BUBBLES);
        if (!BillingHelper.getInstance().launchBillingFlow("vip_subs_month", TryVipActivity.this, this)) {
            hideBillingProgress();
        }
    }

    /**
     * Works the same as the trial confirm, with the six-month product ID and its own events.
     */
    public void onConfirm6MonthClick() {
        super.onChoose6MonthsClick();

        AnalyticsDataCollector.sendEventToAll(TryVipActivity.this, Event.PAYMENT_SELECT_3);
        AnalyticsDataCollector.sendEventToAll(TryVipActivity.this, Event.PAYMENT_SELECT_3_BUBBLES);

        if (!BillingHelper.getInstance().launchBillingFlow("vip_subs_6_months", TryVipActivity.this, this)) {
            hideBillingProgress();
        }
    }

    /**
     * Shows progress and then reconnects through BillingHelper. Nothing here hides the progress
     * again.
     */
    @Override
    public void onRestorePurchases() {
        if (binding == null) {
            return;
        }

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

    /**
     * Returns null when there is no binding, so callers must handle a missing progress bar.
     */
    @Nullable
    @Override
    public ProgressBar getProgressBar() {
        if (binding == null) {
            return null;
        }
        return binding.prBarMain;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_billing_try_vip;
    }


    @Override
    public SubsType getChosenSubsType() {
        return chosenSubsType;
    }

    /**
     * Delays the real finish by 500 ms on a Handler for the calling thread's looper, and sets the
     * fade transition right after. Each call posts its own delayed finish.
     */
    @Override
    public void finish() {
        new Handler().postDelayed(() -> {
            super.finish();
            overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
        }, 500);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
