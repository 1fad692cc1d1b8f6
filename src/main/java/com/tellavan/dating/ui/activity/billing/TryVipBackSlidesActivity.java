/*
 * Shows a trial subscription paywall built around a four-slide pager. It also shows the weekly
 * trial price, which updateTrialUi fills in from onCreate and setupViews. onContinue starts the
 * purchase flow for the weekly subscription with a 7-day trial. A one-second guard ignores
 * repeated taps, and a progress bar stays visible until the flow either starts or fails to launch.
 * finishWithFade goes to one of two slide screens, chosen by the caller's extra. onLose shows the
 * promo gift and closes.
 */
package com.tellavan.dating.ui.activity.billing;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.widget.ProgressBar;

import com.tellavan.dating.R;
import com.tellavan.dating.model.viewmodel.SubsActions;

import unnamed.ActivityBackCallback;
import unnamed.ActivityStarter;
import unnamed.Analytics;
import unnamed.AppEvent;
import unnamed.BillingManager;
import unnamed.ChatListenerFactory;
import unnamed.ChooseSubscriptionBinding;
import unnamed.DelayedTask;
import unnamed.LegalLinks;
import unnamed.LogSettings;
import unnamed.PremiumTier;
import unnamed.SlidesPagerAdapter;
import unnamed.SubscriptionActivity;

public class TryVipBackSlidesActivity extends SubscriptionActivity implements SubsActions
{
	public static final int defaultCode = 0;

	/**
	 * Index-aligned with slideTitles, so slide i pairs image i with title i.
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
	 * Starting at 0 lets the first tap pass the one-second guard, since elapsedRealtime counts
	 * from boot.
	 */
	public long lastClickTime = 0;

	@Override
	public final ProgressBar getProgressBar()
	{
		// Returns null until the binding exists.
		if (binding == null)
		{
			return null;
		}
		return ((ChooseSubscriptionBinding) binding).progressBar;
	}

	@Override
	public final int getLayoutId()
	{
		return R.layout.activity_billing_try_vip_back_slides;
	}

	@Override
	public final void setupViews()
	{
		updateTrialUi();
	}

	@Override
	public final PremiumTier getSelectedPlan()
	{
		return selectedPlan;
	}

	public final void finishWithFade()
	{
		// A missing extra becomes "", so the equals check cannot throw. Any value other than
		// "TryVipNewSlidesActivity" leads to TryVipSlidesActivity, always with request code 8.
		String src = getIntent().getStringExtra("called_back-screen_activity");

		if (src == null)
		{
			src = "";
		}

		if (src.equals("TryVipNewSlidesActivity"))
		    ActivityStarter.startForResult(this,
					    TryVipNewSlidesActivity.class,
					    8
				    );
		else ActivityStarter.startForResult(this, TryVipSlidesActivity.class, 8);

		// The fade is set after the next screen is started and before this one finishes, so it
		// covers the switch between them.
		overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
		super.finish();
	}

	public final void updateTrialUi()
	{
		if (binding == null)
		{
			return;
		}

		// weekTrialPrice fills both the price line and the trial info text, formatted in the
		// default locale.
		String pricePerWeek = String.format(getString(R.string.subs_try_vip_week_price), weekTrialPrice);
		((ChooseSubscriptionBinding) binding).trialPrice.setText(pricePerWeek);

		String subsInfo = String.format(getString(R.string.subs_try_vip_back_trial_info), weekTrialPrice);
		((ChooseSubscriptionBinding) binding).subsInfo.setText(subsInfo);
	}

	@Override
	public final void onContinue()
	{
		if (binding == null)
		{
			return;
		}

		// Taps within 1000 ms of the last accepted tap are ignored. For example, with a tap
		// accepted at 10000 ms, a tap at 10800 is dropped and one at 11200 goes through.
		// elapsedRealtime does not change when the wall clock is set.
		if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000)
		{
			return;
		}

		lastClickTime = SystemClock.elapsedRealtime();

		setProgressVisible(true);

		Analytics.logEvent(this, AppEvent.REGISTRATION_TRIAL_TRY);
		Analytics.logEvent(
				this,
				AppEvent.TRIAL_TRY_AFTERCLOSE
		);

		// The progress bar is hidden here only when the flow fails to launch. When the launch
		// succeeds, it stays visible.
		if (!BillingManager.getInstance().launchPurchaseFlow("vip_subs_new_week_with_7_day_trial", this, this))
		{
			setProgressVisible(false);
		}
	}

	@Override
	public final void onRestorePurchases()
	{
		if (binding == null)
		{
			return;
		}

		setProgressVisible(true);

		BillingManager.resetRetries();
	}

	@Override
	public final void onTermsOfService()
	{
		LegalLinks.openTermsOfService(this);
	}

	@Override
	public final void onPrivacyPolicy()
	{
		LegalLinks.openPrivacyPolicy(this);
	}

	@Override
	public final void onLose()
	{
		// Closes through super.finish() without a transition or a result.
		BillingManager.getInstance().showPromoGift();
		super.finish();
	}

	@Override
	public final int getPaywallType()
	{
		return 4;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// super.onCreate may already have finished the activity. From here on the binding is cast
		// without a null check.
		if (isFinishing())
		{
			return;
		}

		int logLevel = LogSettings.level;

		loadImage2(((ChooseSubscriptionBinding) binding).ivBack, R.drawable.silk_background);

		((ChooseSubscriptionBinding) binding).setModel(new ChatListenerFactory(14, this));
		((ChooseSubscriptionBinding) binding).setViewModel(viewModel);

		((ChooseSubscriptionBinding) binding).viewPager.setSwipeByUserEnabled(true);

		// With an offscreen limit of 4, all four slides stay alive, and the dot indicator is tied
		// to the same pager.
		final SlidesPagerAdapter pagerAdapter = new SlidesPagerAdapter(this, 0);
		((ChooseSubscriptionBinding) binding).viewPager.setAdapter(pagerAdapter);
		((ChooseSubscriptionBinding) binding).viewPager.setOffscreenPageLimit(4);
		((ChooseSubscriptionBinding) binding).viewPager.setCurrentItem(0);
		((ChooseSubscriptionBinding) binding).viewPager.setInterval(5000);
		((ChooseSubscriptionBinding) binding).tlDots.setupWithViewPager(((ChooseSubscriptionBinding) binding).viewPager);

		// The no-argument Handler posts to the current thread's looper, which is the main thread
		// in onCreate, and DelayedTask runs 150 ms later.
		new Handler().postDelayed(new DelayedTask(22, this), 150);

		updateTrialUi();

		Analytics.logEvent(
				this,
				AppEvent.SHOW_TRIAL_AFTERCLOSE
		);

		// Because the back callback is bound to this lifecycle owner, it is removed when the
		// activity is destroyed.
		getOnBackPressedDispatcher().addCallback(this, new ActivityBackCallback(this, 25));
	}
}
