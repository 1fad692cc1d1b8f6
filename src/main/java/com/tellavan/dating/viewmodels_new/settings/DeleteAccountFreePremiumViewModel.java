/*
 * Backs the free-premium offer shown during account deletion. A throttled tap sends analytics and
 * asks the server to grant the offer. On success it reloads the user's own profile, caches it,
 * posts the user and a close event on EventBus, and closes the screen. Both requests run on the io
 * scheduler and deliver on the main thread, with progress shown until each finishes. Back and the
 * other two buttons only forward to the navigator.
 */
package com.tellavan.dating.viewmodels_new.settings;

import android.os.SystemClock;

import com.google.gson.JsonObject;
import com.tellavan.dating.R;
import com.tellavan.dating.analytics.AnalyticsDataCollector;
import com.tellavan.dating.analytics.Event;
import com.tellavan.dating.api.WebApi;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.event.AccountChangedEvent;
import com.tellavan.dating.event.DeleteAccountSettingsCloseEvent;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.server.UserData;
import com.tellavan.dating.ui.new_base.IDeleteAccountFreePremiumNavigator;
import com.tellavan.dating.util.LogUtil;
import com.tellavan.dating.viewmodels_new.base.BaseViewModel;
import com.tellavan.dating.viewmodels_new.base.IBackViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class DeleteAccountFreePremiumViewModel extends BaseViewModel<IDeleteAccountFreePremiumNavigator>
		implements IBackViewModel {

	/**
	 * Taps arriving within this many milliseconds of the last accepted tap are dropped.
	 */
	private static final long CLICK_THRESHOLD_TIME = 1000L;

	private long lastClickTime = 0;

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

	public void onGetFreePremium() {
		// Measured on the boot-relative clock: with lastClickTime at 4500 ms, a tap at 5000 ms
		// gives 500, below 1000, so it returns. A tap at 5600 ms is accepted and becomes the new
		// reference.
		if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_THRESHOLD_TIME) {
			return;
		} else {
			lastClickTime = SystemClock.elapsedRealtime();
		}

		LogUtil.d("deleteAccountTag", "-> onGetFreePremium");

		AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(),
				Event.DELETE_ACCOUNT_VIPFREE_GET);

		// start loading
		disposable = WebApi.getInstance().useLastChanceVip()
				.subscribeOn(Schedulers.io())
				.map(response -> {
					LogUtil.e("deleteAccountTag", "-> loading useLastChanceVip response: " + response);

					// Only the success flag moves on, so a false result ends the flow without the
					// success analytics, user reload or close, and the screen stays open.
					return response.isSuccess();
				})
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(disposable -> showProgress())
				.doFinally(this::hideProgress)
				.subscribe(b -> {

					if(b) {
						LogUtil.d("deleteAccountTag", "useLastChanceVip -> success");

						AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(),
								Event.DELETE_ACCOUNT_VIPFREE_GET_SUCCESS);

						updateUser();
					}
				}, e -> LogUtil.e("deleteAccountTag", "Error during deleteMyData: " + e));
	}

	/**
	 * A failed response is turned into an empty JsonObject instead of an error, so the subscriber
	 * drops it and the screen stays open. A thrown error, by contrast, closes the screen.
	 */
	private void updateUser() {

		LogUtil.d("deleteAccountTag", "-> update user");

		// start loading
		disposable = WebApi.getInstance().getUserSelfRxRaw()
				.subscribeOn(Schedulers.io())
				.map(response -> {
					LogUtil.d("deleteAccountTag", "-> loading user response data: " + response.getData());

					// неудачный ответ - отдаем пустой объект
					if(response.isSuccess() && response.getData() != null)
						return response.getData();
					else
						return new JsonObject();
				})
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(disposable -> showProgress())
				.doFinally(this::hideProgress)
				.subscribe(jsonElement -> {

					// если пришел не объект - игнорируем
					if(!jsonElement.isJsonObject() || ((JsonObject) jsonElement).entrySet().isEmpty())
						return;

					LogUtil.d("deleteAccountTag", "got jsonElement -> " + jsonElement);

					// Parses the raw JSON with the shared Gson instance. A result with no user
					// stops the flow without closing the screen.
					UserData data = DataKeeper.getGson().fromJson(jsonElement, UserData.class);

					if(data == null || data.getUser() == null) {
						LogUtil.e("deleteAccountTag", "-> user is null from parsing");
						return;
					}

					User user = data.getUser();

					// cache
					DataKeeper.getInstance().setUserSelf(user);

					// send event about change and close
					EventBus.getDefault().post(user);
					EventBus.getDefault().post(new DeleteAccountSettingsCloseEvent(
							AccountChangedEvent.ActionType.ACCOUNT_ADDED_FREE_VIP));

					if (navigator != null)
						navigator.onClose();
				}, e -> {
					LogUtil.e("deleteAccountTag", "Error during updateUser: " + e);

					if (navigator != null)
						navigator.onClose();
				});
	}

	public void onMoreAbout() {
		if(navigator != null)
			navigator.onMoreAbout();
	}

	public void onDeleteChosen() {
		if(navigator != null) {
			navigator.onDeleteChosen();
		}
	}
}
