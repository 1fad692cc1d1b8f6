/*
 * Shows a subscription banner whose type comes from the launching intent, with a BannerViewModel
 * that calls back into this activity through SubsBanner. The activity slides the top card in and
 * out and fades the banner. An upgrade tap is debounced. It then opens a fix dialog, closes the
 * banner when billing is not ready, or opens the trial or plan screen with request code 8 or 9. An
 * OK result for either code finishes the banner.
 */
package com.tellavan.dating.ui.activity.billing;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.tellavan.dating.R;
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.model.viewmodel.BannerViewModel;
import com.tellavan.dating.model.viewmodel.SubsBanner;
import com.tellavan.dating.ui.activity.BaseActivity;

import com.tellavan.dating.databinding.ActivityBannerBinding;
import unnamed.AppCache;
import unnamed.AppUtils;
import unnamed.BannerType;
import unnamed.BillingManager;
import unnamed.BindingInflater;
import unnamed.LogConfig;
import unnamed.AppMessageLogger;
import unnamed.SubscriptionActivity;
import com.tellavan.dating.util.BillingUtils;
import unnamed.TypedAnimationListener;

public class BannerActivity extends BaseActivity implements SubsBanner {
    /**
     * Created in onCreate and set to null in onDestroy, so callbacks that check it for null do
     * nothing after destruction.
     */
    public ActivityBannerBinding binding;
    public BannerType bannerType;
    /**
     * Elapsed-realtime of the last accepted upgrade tap; starting at 0 lets the first tap through
     * once the device has been up over a second.
     */
    public long lastClickTime = 0;

    @Override
    public void finish() {
        super.finish();

        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    @Override
    public void loadImage(int layoutId) {
        if (binding == null) {
            return;
        }

        // A layout id of 0, or a stub the proxy no longer holds because it was already inflated,
        // skips inflation, but the slide-in still plays.
        final ViewStub viewStub = binding.imageContainer.getViewStub();
        if (viewStub != null && layoutId != 0) {
            viewStub.setLayoutResource(layoutId);
            viewStub.inflate();
        }

        if (binding == null) {
            return;
        }
        final Animation slideInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_up);
        binding.topCard.startAnimation(slideInAnimation);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 8 and 9 are the ones onUpgradeClick uses for the trial and plan screens; an OK
        // result from either also closes this banner, while other results leave it open.
        if ((requestCode == 8 ||
                requestCode == 9) &&
                resultCode == Activity.RESULT_OK) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClose() {
        if (binding == null) {
            return;
        }
        final Animation slideOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_up);
        slideOutAnimation.setAnimationListener(new TypedAnimationListener(this, 0));
        binding.topCard.startAnimation(slideOutAnimation);

        final Animation fadeOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.activity_fade_out);
        binding.clBanner.startAnimation(fadeOutAnimation);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        if (getIntent().hasExtra("extra_banner_type")) {
            bannerType = getIntent().getParcelableExtra("extra_banner_type");
        }

        binding = (ActivityBannerBinding) BindingInflater.inflate(
                getLayoutInflater(), R.layout.activity_banner, null, false
        );
        setContentView(binding.getRoot());

        // Passing this as the SubsBanner routes the view model's loadImage, onClose,
        // onUpgradeClick and updateTimerText calls back here.
        final BannerViewModel bannerViewModel = new BannerViewModel(bannerType, this);
        binding.setViewModel(bannerViewModel);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onUpgradeClick() {
        // Taps under 1000 ms apart are dropped: after a tap accepted at 5000 ms, one at 5600 ms
        // returns here and one at 6100 ms goes on.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }

        lastClickTime = SystemClock.elapsedRealtime();

        CommonUser user = AppCache.instance.getCurrentUser();
        if (user == null) {
            return;
        }

        if (user.checkIsSubsOnPauseOrHold()) {
            BillingUtils.openFixDialog(this);
            return;
        }
        // With billing not ready, the error is logged and the banner closes without opening any
        // purchase screen.
        if (!BillingManager.getInstance().billingReady) {
            int logLevel = LogConfig.level;
            try {
                AppMessageLogger.error("Google Services problem");
            } catch (Exception e) {
                e.toString();
                int errorLogLevel = LogConfig.level;
            }
            onClose();
            return;
        }

        if (AppUtils.isTrialActive()) {
            BaseActivity.startActivityWithResult(this, SubscriptionActivity.getTryVipClass(), 8);
            overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
        } else {
            BaseActivity.startActivityWithResult(this, ChooseVipNewActivity.class, 9);
            overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
        }
        // Closing runs right after the new screen starts, so the banner animates away behind it;
        // onActivityResult can still finish it on an OK result.
        onClose();
    }

    @Override
    public void updateTimerText(String value) {
        // There is no binding check here, so this must only be called between onCreate and
        // onDestroy.
        binding.subTitle.setText(value);
    }
}
