/*
 * Collects a free-text deletion reason. The continue button is enabled as soon as any text is
 * entered. A throttled onContinue proceeds only when the text reaches MIN_INPUT_LENGTH characters,
 * and otherwise tells the navigator to show an input error.
 */
package com.tellavan.dating.viewmodels_new.settings;

import android.os.SystemClock;

import androidx.databinding.Bindable;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.ui.new_base.IDeleteAccountOtherReasonNavigator;
import com.tellavan.dating.util.LogUtil;
import com.tellavan.dating.viewmodels_new.base.BaseViewModel;
import com.tellavan.dating.viewmodels_new.base.IBackViewModel;

public class DeleteAccountOtherReasonViewModel extends BaseViewModel<IDeleteAccountOtherReasonNavigator>
		implements IBackViewModel {

	private static final long CLICK_THRESHOLD_TIME = 1000L;
	private static final int MIN_INPUT_LENGTH = 20;

	private long lastClickTime = 0;

	private String inputReason;

	@Bindable
	public String getInputReason() {
		return inputReason;
	}

	/**
	 * Only ever clears the error. Empty input or 20 or more characters clears it, while 1 to 19
	 * characters leaves any earlier error shown until the next change.
	 */
	public void setInputReason(String inputReason) {
		this.inputReason = inputReason;

		notifyPropertyChanged(110);
		notifyPropertyChanged(23);

		if(inputReason == null || inputReason.isEmpty() || inputReason.length() >= MIN_INPUT_LENGTH) {
			if(navigator != null) {
				navigator.setInputError(false);
			}
		}
	}

	@Bindable
	public boolean isBtnEnabled() {
		return inputReason != null && !inputReason.isEmpty();
	}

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

	public void onContinue() {
		if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_THRESHOLD_TIME) {
			return;
		} else {
			lastClickTime = SystemClock.elapsedRealtime();
		}

		LogUtil.d("deleteAccountTag", "-> onContinue");

		if(navigator != null) {

			// A 12-character reason enables the button yet lands in the error branch here, while
			// 20 characters passes.
			if(inputReason != null && inputReason.length() >= MIN_INPUT_LENGTH) {
				navigator.onContinue();
			} else {
				navigator.setInputError(true);
			}
		}
	}
}
