/*
 * Holds the deletion reason picked on the reason screen for data binding, and forwards back and
 * continue to the navigator. The selected option is only stored and is not checked before
 * continuing.
 */
package com.tellavan.dating.viewmodels_new.settings;

import android.os.SystemClock;

import androidx.databinding.Bindable;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.ui.activity.settings.DeleteAccountReasonActivity;
import com.tellavan.dating.ui.new_base.IDeleteAccountReasonNavigator;
import com.tellavan.dating.util.LogUtil;
import com.tellavan.dating.viewmodels_new.base.BaseViewModel;
import com.tellavan.dating.viewmodels_new.base.IBackViewModel;

public class DeleteAccountReasonViewModel extends BaseViewModel<IDeleteAccountReasonNavigator>
		implements IBackViewModel {

	private static final long CLICK_THRESHOLD_TIME = 1000L;

	private long lastClickTime = 0;

	private DeleteAccountReasonActivity.DeleteReason selectedOption;

	@Bindable
	public DeleteAccountReasonActivity.DeleteReason getSelectedOption() {
		return selectedOption;
	}

	public void setSelectedOption(DeleteAccountReasonActivity.DeleteReason selectedOption) {
		this.selectedOption = selectedOption;
		notifyPropertyChanged(225);
	}

	// region IBackViewModel

	@Override
	public void onBack() {
		if(navigator != null) {
			navigator.onClose();
		}
	}

	@Override
	public String getTitle() {
		return BaseApplication.getInstance().getString(R.string.delete_account_title);
	}

	// endregion

	public void onContinue() {
		// Tap debounce on elapsedRealtime: a tap 400 ms after the last accepted one returns
		// without navigating and without moving the timestamp.
		if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_THRESHOLD_TIME) {
			return;
		} else {
			lastClickTime = SystemClock.elapsedRealtime();
		}

		LogUtil.d("deleteAccountTag", "-> onContinue");

		if(navigator != null) {
			navigator.onContinue();
		}
	}
}
