/*
 * Presents the crystals gift shown during registration as a screen that slides in and out.
 * createDelegate builds its GiftSelectionState, links it back to this activity and seeds the
 * selected index from the cached counters. onCreate locks the orientation, logs that the screen
 * was shown, registers the back callback and the bus, and raises the static resourcesFromReg flag.
 * Top messages posted on the bus are passed to handleEvent.
 */
package com.tellavan.dating.ui.activity.reward;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.Counters;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.IncludedLayouts;
import unnamed.AppCache;
import unnamed.AppEvent;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ActivityBackCallback;
import org.greenrobot.eventbus.EventBus;
import unnamed.ObservableViewModel;
import unnamed.GiftSelectionState;
import unnamed.BaseActivity;
import unnamed.Analytics;
import unnamed.TopMessageEvent;

public class CrystalsRewardActivity extends BaseActivity {

	public static Intent createIntent() {
		// Built from the application context, so callers need no context of their own.
		final Context context = BaseApplication.instance.getApplicationContext();
		return new Intent(context, CrystalsRewardActivity.class);
	}

	public final void onCloseRequested() {
		finish();
	}

	@Override
	public final int getLayoutId() {
		return R.layout.activity_crystals_reward;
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
		final GiftSelectionState fragment = new IncludedLayouts(this).get(GiftSelectionState.class);
		// The state is linked to this activity as both its context and its presenter before its
		// data is filled in.
		fragment.context = this;
		fragment.presenter = this;

		/**Initialize data**/
		// Without counters the fragment keeps its default selectedIndex.
		final Counters counters = AppCache.getCounters();

		if (counters != null) {
			fragment.selectedIndex = counters.getRegBonus();
			// Notifies the bound property so the view picks up the new index.
			fragment.notifyPropertyChanged(229);
		}
		return fragment;
	}


	@Override
	public final void finish() {
		super.finish();
		// Set after super.finish so the transition applies to this exit.
		overridePendingTransition(R.anim.activity_combo_up_in, R.anim.activity_combo_down_out);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate, using the same pair of animations that finish uses.
		overridePendingTransition(R.anim.activity_combo_up_in, R.anim.activity_combo_down_out);
		super.onCreate(savedInstanceState);

		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		Analytics.logEvent(this, AppEvent.REG_REWARD_SCR_SHOWN);
		getOnBackPressedDispatcher().addCallback(this, new ActivityBackCallback(this, 6));

		EventBus.getDefault().register(this);

		// Static flag, left true once this screen has been shown.
		BaseApplication.resourcesFromReg = true;
	}

	@Override
	public final void onDestroy() {
		// Unregistered before super.onDestroy, pairing the registration in onCreate.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void showTopMessage(TopMessageEvent message) {
		handleEvent(message);
	}
}
