/*
 * Backs the account-deletion options screen. The bound selected option decides what
 * onUpdateProfile does: clear messages and chats, clear all activity, or hide the profile. Each
 * option makes a server call that, on success, posts a DeleteAccountSettingsCloseEvent with its
 * action type and closes the screen. Continue and back forward to the navigator, and continue
 * shares a one-second tap throttle with onDeleteAccountClick.
 */
package com.tellavan.dating.viewmodels_new.settings;

import android.os.SystemClock;

import androidx.databinding.Bindable;

import com.tellavan.dating.R;
import com.tellavan.dating.api.WebApi;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.event.AccountChangedEvent;
import com.tellavan.dating.event.DeleteAccountSettingsCloseEvent;
import com.tellavan.dating.model.server.DeleteData;
import com.tellavan.dating.model.server.SettingsData;
import com.tellavan.dating.ui.activity.settings.DeleteAccountActivity;
import com.tellavan.dating.ui.new_base.IDeleteAccountNavigator;
import com.tellavan.dating.util.LogUtil;
import com.tellavan.dating.viewmodels_new.base.BaseViewModel;
import com.tellavan.dating.viewmodels_new.base.IBackViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class DeleteAccountViewModel extends BaseViewModel<IDeleteAccountNavigator>
		implements IBackViewModel {

	private static final long CLICK_THRESHOLD_TIME = 1000L;

	private long lastClickTime = 0;

	private DeleteAccountActivity.AccountOptions selectedOption;

	@Bindable
	public DeleteAccountActivity.AccountOptions getSelectedOption() {
		return selectedOption;
	}

	public void setSelectedOption(DeleteAccountActivity.AccountOptions selectedOption) {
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

	public void onDeleteAccountClick() {
		// Only records an accepted tap time. Because lastClickTime is shared, an onContinue within
		// a second after this is ignored.
		if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_THRESHOLD_TIME) {
			return;
		} else {
			lastClickTime = SystemClock.elapsedRealtime();
		}
	}

	public void onContinue() {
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

	// region update profile data

	public void onUpdateProfile() {
		// A null or unmatched option does nothing. Both delete branches share deleteProfileData
		// and differ only in action type and request body.
		if(selectedOption == DeleteAccountActivity.AccountOptions.DELETE_MESSAGES) {
			// delete messages and chats
			deleteProfileData(AccountChangedEvent.ActionType.ACCOUNT_CHATS_CLEARED,
					DeleteData.createDeleteMessagesAndChatsData());

		} else if (selectedOption == DeleteAccountActivity.AccountOptions.DELETE_ACTIVITIES) {
			// delete all activity
			deleteProfileData(AccountChangedEvent.ActionType.ACCOUNT_ACTIVITIES_CLEARED,
					DeleteData.createDeleteAllActivitiesData());

		} else if (selectedOption == DeleteAccountActivity.AccountOptions.HIDE_PROFILE) {
			// hide profile from all
			hideProfile();
		}
	}

	/**
	 * Visible when no settings are cached or when the cached settings show the profile is not
	 * hidden from everyone.
	 */
	@Bindable
	public boolean isHideOptionVisible() {
		SettingsData settingsData = DataKeeper.getInstance().getSettingsData();
		if(settingsData != null) {
			return !settingsData.isHiddenFromAll();
		} else {
			return true;
		}
	}

	/**
	 * Stops before any request or progress when no settings are cached. Otherwise it sets the
	 * hidden flag on the fetched settings object before sending it. On a successful response it
	 * stores the object back, caches that no meet exists, and posts the hidden event. A false
	 * response or an error only logs and leaves the screen open.
	 */
	private void hideProfile() {

		LogUtil.d("deleteAccountTag", "hideProfile -> ");

		SettingsData settingsData = DataKeeper.getInstance().getSettingsData();
		if(settingsData == null) {
			LogUtil.d("deleteAccountTag", "hideProfile with null data, stopped");
			return;
		}

		settingsData.setHiddenFromAll(true);

		disposable = WebApi.getInstance().updateSettingsRx(settingsData)
				.subscribeOn(Schedulers.io())
				.map(response -> {
					LogUtil.e("deleteAccountTag", "-> loading updateSettings response: " + response);

					return response.isSuccess();
				})
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(disposable -> showProgress())
				.doFinally(this::hideProgress)
				.subscribe(b -> {

					if(b) {
						LogUtil.d("deleteAccountTag", "updateSettings -> success for hide");
						DataKeeper.getInstance().setSettingsData(settingsData);
						DataKeeper.getInstance().cacheIsMeetExists(false);

						EventBus.getDefault().post(new DeleteAccountSettingsCloseEvent(
								AccountChangedEvent.ActionType.ACCOUNT_HIDDEN));

						if (navigator != null)
							navigator.onClose();
					}
				}, e -> LogUtil.e("deleteAccountTag", "Error during updateSettings: " + e));
	}

	// endregion

	// region support method

	private void deleteProfileData(AccountChangedEvent.ActionType type, DeleteData data) {
		// Uses the same pipeline as hideProfile: progress appears on subscribe and doFinally hides
		// it whether the call succeeds or fails. Only a true success flag posts the event of the
		// given type and closes the screen.
		if(data == null)
			return;

		LogUtil.d("deleteAccountTag", "deleteProfileData -> " + data);

		disposable = WebApi.getInstance().deleteMyDataRx(data)
				.subscribeOn(Schedulers.io())
				.map(response -> {
					LogUtil.e("deleteAccountTag", "-> loading deleteMyData response: " + response);

					return response.isSuccess();
				})
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(disposable -> showProgress())
				.doFinally(this::hideProgress)
				.subscribe(b -> {

					if(b) {
						LogUtil.d("deleteAccountTag", "deleteMyData -> success for " + data);
						EventBus.getDefault().post(new DeleteAccountSettingsCloseEvent(type));

						if (navigator != null)
							navigator.onClose();
					}
				}, e -> LogUtil.e("deleteAccountTag", "Error during deleteMyData: " + e));
	}

	// endregion
}
