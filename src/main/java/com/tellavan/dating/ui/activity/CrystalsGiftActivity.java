/*
 * Shows a promo screen whose parts fade in one after another. onCreate loads four fade animations,
 * each with a CrystalsGiftAnimationListener indexed 0 to 3. It also posts a delayed step 600 ms
 * later, registers a multiple-permission request, logs the show event, records promo_gift_shown
 * and subscribes to EventBus. onClose first posts VerificationScreenEvent for an unverified user
 * who has not yet seen verification, then finishes; a CloseEvent also finishes the screen.
 * onDestroy detaches the listeners and clears the animations from their views.
 */
package com.tellavan.dating.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.model.Contact;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityBackCallback;
import unnamed.Analytics;
import unnamed.AppCache;
import unnamed.AppEvent;
import unnamed.BaseActivity;
import unnamed.ObservableViewModel;
import unnamed.CloseEvent;
import unnamed.CrystalsGiftAnimationListener;
import unnamed.CrystalsGiftBinding;
import org.greenrobot.eventbus.EventBus;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.Prefs;
import unnamed.RandomUserDialog;
import androidx.activity.result.contract.ActivityResultContracts;
import org.greenrobot.eventbus.Subscribe;
import unnamed.DelayedScreenStep;
import unnamed.TopMessageEvent;
import com.tellavan.dating.event.VerificationScreenEvent;
import androidx.lifecycle.ViewModelProvider;
import unnamed.WrappedCallback;

/**
 * После регистрации.
 */
public class CrystalsGiftActivity extends BaseActivity
{
    public static final int DEFAULT_REQUEST_CODE = 0;

    /**
     * Four separate instances of the same fade resource, so each carries its own listener index
     * and can be cleared on its own view in onDestroy.
     */
    public Animation firstFadeAnimation, secondFadeAnimation, thirdFadeAnimation, fourthFadeAnimation;
    public ActivityResultLauncher giftLauncher;
    public Contact giftContact;

    public static Intent createIntent()
    {
        return new Intent(BaseApplication.instance.getApplicationContext(), CrystalsGiftActivity.class);
    }

    public final void onCloseClick()
    {
        Analytics.logEvent(this, AppEvent.PROMO_VIDEO_CALL_SCREEN_AFTER_REG_CLOSE);
        onClose();
    }

    @Override
    public final void onCreate(final Bundle bundle)
    {
        overridePendingTransition(R.anim.activity_combo_up_in, R.anim.activity_combo_down_out);
        super.onCreate(bundle);

        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // binding is checked after super.onCreate; without it, neither the animations nor the
        // delayed step are set up.
        if(binding != null)
        {
            firstFadeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in_quick_full);
            secondFadeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in_quick_full);
            thirdFadeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in_quick_full);
            fourthFadeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in_quick_full);
            firstFadeAnimation.setAnimationListener(new CrystalsGiftAnimationListener(this, 0));
            secondFadeAnimation.setAnimationListener(new CrystalsGiftAnimationListener(this, 1));
            thirdFadeAnimation.setAnimationListener(new CrystalsGiftAnimationListener(this, 2));
            fourthFadeAnimation.setAnimationListener(new CrystalsGiftAnimationListener(this, 3));
        }

        // The first step runs 600 ms after creation, on the main looper.
        if(binding != null)
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedScreenStep(27, this), 600L);

        final ActivityResultContracts.RequestMultiplePermissions contract = new ActivityResultContracts.RequestMultiplePermissions();
        // registerForActivityResult has to be called while the activity is being created, so the
        // launcher is set up here rather than when permissions are needed.
        giftLauncher = (ActivityResultLauncher) registerForActivityResult(contract, new WrappedCallback(14, this)::onPermissionsResult);

        Analytics.logEvent(this, AppEvent.PROMO_VIDEO_CALL_SCREEN_AFTER_REG_SHOW);

        // Set on every creation, so the flag records that the promo has been shown at least once.
        Prefs.putBoolean("promo_gift_shown", true);

        getOnBackPressedDispatcher().addCallback(this, new ActivityBackCallback(this, 5));
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy()
    {
        // Unregistered before teardown, so no event reaches a screen that is being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

        if(binding != null)
        {
            // Each listener is removed, its view's animation cleared and the field dropped, so no
            // listener built with this activity keeps a reference to it afterwards.
            if(firstFadeAnimation != null)
            {
                firstFadeAnimation.setAnimationListener(null);
                ((CrystalsGiftBinding) binding).regionLayout.clearAnimation();
                firstFadeAnimation = null;
            }

            if(secondFadeAnimation != null)
            {
                secondFadeAnimation.setAnimationListener(null);
                ((CrystalsGiftBinding) binding).arrowSecond.clearAnimation();
                secondFadeAnimation = null;
            }

            if(thirdFadeAnimation != null)
            {
                thirdFadeAnimation.setAnimationListener(null);
                ((CrystalsGiftBinding) binding).thirdPartCard.clearAnimation();
                thirdFadeAnimation = null;
            }

            if(fourthFadeAnimation != null)
            {
                fourthFadeAnimation.setAnimationListener(null);
                ((CrystalsGiftBinding) binding).iconView.clearAnimation();
                fourthFadeAnimation = null;
            }
        }

        giftLauncher = null;
    }

    public final void onClose()
    {
        final AppCache cache = AppCache.instance;

        // The verification prompt is only requested when it has not been shown and a current user
        // exists who is not verified; the screen finishes in every case.
        if(!cache.isVerificationShown())
        {
            final CommonUser user = cache.getCurrentUser();

            if(user != null && !user.isVerified())
                EventBus.getDefault().post(new VerificationScreenEvent());
        }

        finish();
    }

    @Override
    public final void finish()
    {
        super.finish();
        overridePendingTransition(R.anim.activity_combo_up_in, R.anim.activity_combo_down_out);
    }

    @Override
    public final int getLayoutId()
    {
        return R.layout.activity_crystals_gift;
    }

    @Override
    public final int getPresenterId()
    {
        return 305;
    }

    @Override
    public final ObservableViewModel createDelegate()
    {
        // Obtained through ViewModelProvider, so it is scoped to this activity; context and
        // presenter are set before updateCrystals and subscribeToUsers run.
        final RandomUserDialog fragment = new ViewModelProvider(this).get(RandomUserDialog.class);
        fragment.context = this;
        fragment.presenter = this;
        fragment.updateCrystals();
        fragment.subscribeToUsers();
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTopMessage(TopMessageEvent event)
    {
        handleEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseEvent(CloseEvent event)
    {

        // A CloseEvent that arrives while the screen is already finishing or destroyed is ignored,
        // so finish is not called again from here.
        if(!isDestroyed() && !isFinishing())
            finish();
    }
}
