/*
 * Shows the daily reward screen and records which screen opened it. createIntent stores the
 * caller's name as the extraScreenFrom extra. onCreate reads it back into analyticsParams together
 * with the amount of the reward at the current day's index, hands that same Bundle to the view
 * model and logs the shown event with it. createDelegate fills the DailyRewardViewModel with the
 * cached reward amounts and refreshes its state. When the window is available, five blur views are
 * set up over the content view, all sharing one SharedBlur listener, and top messages posted on
 * the bus go to handleEvent.
 */
package com.tellavan.dating.ui.activity.reward;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BlurRequest;
import unnamed.IncludedLayouts;
import unnamed.AppCache;
import unnamed.SharedBlur;
import unnamed.AppEvent;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ActivityBackCallback;
import org.greenrobot.eventbus.EventBus;
import unnamed.ObservableViewModel;
import unnamed.BaseActivity;
import unnamed.Analytics;
import unnamed.ActivityDailyRewardBinding;
import unnamed.BlurRenderer;
import unnamed.TopMessageEvent;
import unnamed.DailyRewardViewModel;

public class DailyRewardActivity extends BaseActivity {

	public static final int DEFAULT_VALUE = 0;

	/**
	 * One Bundle for the screen's analytics, shared by reference as the view model's source.
	 */
	public final Bundle analyticsParams = new Bundle();

	public static Intent createIntent(String fromScreen) {
		final Context context = BaseApplication.instance.getApplicationContext();
		// fromScreen may be null, and onCreate then records a null "from".
		return new Intent(context, DailyRewardActivity.class)
				.putExtra("extraScreenFrom", fromScreen);
	}

	@Override
	public final int getLayoutId() {
		return R.layout.activity_daily_reward;
	}

	@Override
	public final int getPresenterId() {
		return 305;
	}

	@Override
	public final boolean isCrystalsGiftScreen() {
		return true;
	}

	@Override
	public final ObservableViewModel createDelegate() {
		final DailyRewardViewModel fragment = new IncludedLayouts(this).get(DailyRewardViewModel.class);
		fragment.context = this;
		fragment.presenter = this;

		/**Initialize data**/

		fragment.rewardCounts = AppCache.getRewardsCredits();
		// The amounts assigned just above are read by onCreate for the next reward's size; these
		// notifications and refreshState let the bound views show them.
		fragment.notifyPropertyChanged(87);
		fragment.notifyPropertyChanged(234);
		fragment.notifyPropertyChanged(266);
		fragment.notifyPropertyChanged(91);
		fragment.notifyPropertyChanged(84);
		fragment.refreshState();

		return fragment;
	}


	@Override
	public final void finish() {
		super.finish();
		overridePendingTransition(R.anim.activity_combo_up_in, R.anim.activity_combo_down_out);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		overridePendingTransition(R.anim.activity_combo_up_in, R.anim.activity_combo_down_out);
		super.onCreate(savedInstanceState);

		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		/**Initialize data**/
		String fromScreen = null;
		// Without an intent or an extra, fromScreen stays null and is stored that way.
		if (getIntent() != null) {
			fromScreen = getIntent().getStringExtra("extraScreenFrom");
		}

		analyticsParams.putString("from", fromScreen);
		// The cast needs delegate to hold the DailyRewardViewModel that createDelegate returns.
		final DailyRewardViewModel viewModel = (DailyRewardViewModel) delegate;
		final int rewardIndex = Analytics.toIndex(viewModel.currentDay);
		// An index at or past the end of rewardCounts reports 0. For example, with 5 amounts,
		// index 5 gives "0".
		final int nextRewardSize = rewardIndex >= viewModel.rewardCounts.size() ? 0
				: ((Integer) viewModel.rewardCounts.get(rewardIndex)).intValue();

		analyticsParams.putString("reward_size", String.valueOf(nextRewardSize));


		final DailyRewardViewModel dailyDelegate = (DailyRewardViewModel) delegate;
		// Assigned after both keys are filled, but the view model holds the same Bundle, so it
		// also sees any later changes.
		dailyDelegate.source = analyticsParams;

		// Blur is skipped when there is no binding, when the activity is finishing or when it has
		// no window.
		if (binding != null && !isFinishing() && getWindow() != null) {
			final View rootView = getWindow().getDecorView();
			final ViewGroup decorView = rootView.findViewById(android.R.id.content);
			// The window background is used as the overlay for every blurred view.
			final Drawable windowBackground = rootView.getBackground();
			final float radius = 5f;

			// The renderer becomes the shared blur's algorithm for all five views.
			final BlurRenderer coordinator = new BlurRenderer(this, 1);
			// One blur instance shared by all five views, counted once per user
			SharedBlur rsBuilder = new SharedBlur(0);
			rsBuilder.algorithm = coordinator;

			ActivityDailyRewardBinding ddBinding = (ActivityDailyRewardBinding)binding;

			// Each view blurs the content view with radius 5 and keeps updating; refCount is
			// raised before the view takes the shared listener, so it grows by one per view.
			BlurRequest ddOne = ddBinding.blurView1.prepare(decorView);
			ddOne.overlay = windowBackground;
			rsBuilder.refCount++;
			ddOne.listener = rsBuilder;
			ddOne.radius = radius;
			ddOne.autoUpdate = true;

			BlurRequest ddTwo = ddBinding.blurView2.prepare(decorView);
			ddTwo.overlay = windowBackground;
			rsBuilder.refCount++;
			ddTwo.listener = rsBuilder;
			ddTwo.radius = radius;
			ddTwo.autoUpdate = true;

			BlurRequest ddThree = ddBinding.blurView3.prepare(decorView);
			ddThree.overlay = windowBackground;
			rsBuilder.refCount++;
			ddThree.listener = rsBuilder;
			ddThree.radius = radius;
			ddThree.autoUpdate = true;

			BlurRequest ddFour = ddBinding.blurView4.prepare(decorView);
			ddFour.overlay = windowBackground;
			rsBuilder.refCount++;
			ddFour.listener = rsBuilder;
			ddFour.radius = radius;
			ddFour.autoUpdate = true;

			BlurRequest ddFive = ddBinding.blurView5.prepare(decorView);
			ddFive.overlay = windowBackground;
			rsBuilder.refCount++;
			ddFive.listener = rsBuilder;
			ddFive.radius = radius;
			ddFive.autoUpdate = true;
		}

		// Logged after the blur setup, with both the "from" and "reward_size" entries.
		Analytics.logEventWithParams(this, AppEvent.DAILY_REWARD_SCR_SHOWN, analyticsParams);
		getOnBackPressedDispatcher().addCallback(this, new ActivityBackCallback(this, 8));

		EventBus.getDefault().register(this);

		// Static flag, left true once this screen has been shown.
		BaseApplication.resourcesFromDaily = true;
	}

	@Override
	public final void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void showTopMessage(TopMessageEvent message) {
		handleEvent(message);
	}
}
