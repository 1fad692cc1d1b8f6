/*
 * Drives the settings screen, where navigation rows open other screens and a switch controls
 * whether the user's profile is hidden from everyone. Turning the switch off first asks for
 * confirmation through the navigator. Either direction then writes the cached SettingsData to the
 * server. Making a man's profile visible also requests a spotlight meeting through
 * AddSpotLightManager. The isUpdateInProgress flag is raised whenever the code moves the switch
 * itself, so the resulting callback is ignored, and setData must have run before a visible-profile
 * update because it creates the spotlight manager.
 */
package com.tellavan.dating.viewmodels_new.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.CompoundButton;

import androidx.databinding.Bindable;

import com.tellavan.dating.R;
import com.tellavan.dating.api.WebApi;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.config.Constants;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.manager.spotlight.AddSpotLightManager;
import com.tellavan.dating.manager.spotlight.AddSpotLightManagerInterface;
import com.tellavan.dating.model.Coordinates;
import com.tellavan.dating.model.Meeting;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.server.SettingsData;
import com.tellavan.dating.ui.activity.settings.ClubRulesActivity;
import com.tellavan.dating.ui.activity.settings.MyAccountActivity;
import com.tellavan.dating.ui.activity.settings.SubscribeManagementActivity;
import com.tellavan.dating.ui.new_base.ISettingsNavigator;
import com.tellavan.dating.util.Helper;
import com.tellavan.dating.util.LogUtil;
import com.tellavan.dating.viewmodels_new.base.BaseViewModel;
import com.tellavan.dating.viewmodels_new.base.IBackViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class SettingsViewModel extends BaseViewModel<ISettingsNavigator> implements IBackViewModel, CompoundButton.OnCheckedChangeListener {

    /**
     * Minimum gap in milliseconds between accepted clicks; all four navigation handlers share
     * lastClickTime, so a tap on one row blocks taps on any row for one second.
     */
    private static final long CLICK_THRESHOLD_TIME = 1000L;

    private long lastClickTime = 0;
    private AddSpotLightManager addSpotLightManager;
    /**
     * True while a settings update request runs or while the code flips the switch itself;
     * onCheckedChanged returns early while it is set, which stops programmatic setChecked calls
     * from starting new requests.
     */
    private boolean isUpdateInProgress;

    @Override
    public void setData(Context context, ISettingsNavigator navigator) {
        super.setData(context, navigator);

        // Created here rather than at construction; updateIsProfileShown uses this manager without
        // a null check, so setData must have been called first.
        addSpotLightManager = new AddSpotLightManager(new AddSpotLightManagerInterface() {
            @Override
            public void onStartUpdate() {
                showProgress();
            }

            @Override
            public void onServerSuccess(BaseResponse<Meeting> meetingBaseResponse, boolean wasEmptyData) {
                hideProgress();
                // Records that a meeting now exists; a later successful hide resets this cache to
                // false.
                DataKeeper.getInstance().cacheIsMeetExists(true);
                LogUtil.d("settingsTag", "-> meeting created: " + meetingBaseResponse);
            }

            @Override
            public void onServerError(Call<BaseResponse<Meeting>> call, Throwable t) {
                hideProgress();
            }
        });
    }

    @Bindable
    public boolean isUpdateInProgress() {
        return isUpdateInProgress;
    }

    public void setUpdateInProgress(boolean updateInProgress) {
        isUpdateInProgress = updateInProgress;
        notifyPropertyChanged(259);
    }

    @Override
    public void onBack() {
        if (navigator != null) {
            navigator.onClose();
        }
    }

    @Override
    public String getTitle() {
        return BaseApplication.getInstance().getString(R.string.settings);
    }

    public void onAccountClick() {
        if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_THRESHOLD_TIME) return;
        lastClickTime = SystemClock.elapsedRealtime();

        // Unlike the feedback and club-rules handlers, this one does nothing without a screen
        // context instead of falling back to the application context.
        if (context == null) return;

        context.startActivity(MyAccountActivity.intent());
    }

    public void onFeedback() {
        if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_THRESHOLD_TIME) return;
        lastClickTime = SystemClock.elapsedRealtime();

        // Falls back to the application context when no screen context is set.
        Helper.startSupportUrl(context != null ? context : BaseApplication.getAppContext());
    }

    public void onClubRules() {
        if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_THRESHOLD_TIME) return;
        lastClickTime = SystemClock.elapsedRealtime();

        Context contextBase = context != null ? context : BaseApplication.getAppContext();

        contextBase.startActivity(new Intent(contextBase, ClubRulesActivity.class));
    }

    public void onSubscriptions() {
        if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_THRESHOLD_TIME) return;
        lastClickTime = SystemClock.elapsedRealtime();

        // Any context that is not an Activity, including null, makes the click a no-op, although
        // the debounce timestamp has already been updated.
        if (!(context instanceof Activity)) return;

        context.startActivity(SubscribeManagementActivity.intent());
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        LogUtil.d("settingsTag", "show profile onCheckedChanged -> " + isChecked);

        // Ignores changes while loading, while a request is in flight, or while the code itself is
        // moving the switch.
        if (isLoading() || isUpdateInProgress()) return;

        // Hiding needs confirmation, while showing is sent at once; without a navigator, switching
        // off leaves the switch off and sends nothing.
        if (!isChecked) {
            if (navigator != null) {
                navigator.createConfirmDialog(new IDialogRunnable() {
                    @Override
                    public void run() {
                        updateIsProfileShown(buttonView, false);
                    }

                    @Override
                    public void cancel() {
                        // Restore the switch without triggering another update
                        setUpdateInProgress(true);
                        LogUtil.d("settingsTag", "onCancel called");
                        buttonView.setChecked(true);
                        setUpdateInProgress(false);
                    }
                });
            }
        } else {
            updateIsProfileShown(buttonView, true);
        }
    }

    /**
     * Sends the new visibility, which is stored inverted as hiddenFromAll, and sets the switch
     * back to !isShown on an unsuccessful reply or an error. Example: turning the switch on gives
     * isShown true, so hiddenFromAll becomes false, and if the server replies unsuccessful the
     * switch is set back off.
     */
    private void updateIsProfileShown(CompoundButton buttonView, boolean isShown) {
        SettingsData settingsData = DataKeeper.getInstance().getSettingsData();

        // With no cached settings, the switch change is not sent on this pass. The switch is put
        // back and settings are only loaded and cached.
        if (settingsData == null) {
            LogUtil.d("settingsTag", "updateSettings with null data -> started loading");
            setUpdateInProgress(true);
            buttonView.setChecked(!isShown);
            setUpdateInProgress(false);
            // Passes false, so the navigator is not asked to reapply the loaded hidden flag; the
            // user must toggle again to send the change.
            loadSettingsData(false);
        } else {
            settingsData.setHiddenFromAll(!isShown);

            LogUtil.d("settingsTag", "updateSettings started with -> " + settingsData);

            // Raised before subscribing so toggles during the request are ignored; both the
            // success handler and the error handler lower it.
            setUpdateInProgress(true);
            this.disposable = WebApi.getInstance().updateSettingsRx(settingsData)
                    .subscribeOn(Schedulers.io())
                    .map(settingsDataBaseResponse -> {
                        LogUtil.e("settingsTag", "-> loading updateSettings response: " + settingsDataBaseResponse);
                        // Only the success flag reaches the main thread; the settingsData object
                        // is captured by the subscriber lambda instead.
                        return settingsDataBaseResponse.isSuccess();
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> showProgress())
                    .doFinally(this::hideProgress)
                    .subscribe(booleanSettingsData -> {
                        if (booleanSettingsData) {
                            LogUtil.d("settingsTag", "updateSettings -> success for " + isShown);

                            // The updated settings are cached only once the server confirms the
                            // change.
                            DataKeeper.getInstance().setSettingsData(
                                    settingsData
                            );

                            if (isShown) {
                                User user = DataKeeper.getInstance().getUserSelf();

                                if (navigator != null) {
                                    navigator.showProfileVisiblePopup();
                                }

                                // A spotlight meeting is requested only for a male user whose
                                // profile becomes visible, with the request body built by
                                // generateHashMapCreateMeet.
                                if (user != null && user.isMan()) {
                                    String partyAbout = DataKeeper.getInstance().getPartyAboutData();
                                    LogUtil.d("settingsTag", "adding spotlight with text -> " + partyAbout);

                                    addSpotLightManager.addSpotLight(
                                            generateHashMapCreateMeet(partyAbout, user)
                                    );
                                }
                            } else {
                                // Hiding the profile marks the cached meeting state as absent.
                                DataKeeper.getInstance().cacheIsMeetExists(false);

                                if (navigator != null) {
                                    navigator.showProfileHiddenPopup();
                                }
                            }
                        } else {
                            // The switch is reverted while the flag is still raised, so the switch
                            // callback ignores this change.
                            buttonView.setChecked(!isShown);
                        }
                        setUpdateInProgress(false);
                    }, error -> {
                        LogUtil.e("settingsTag", "Error during updateSettings: " + error);
                        buttonView.setChecked(!isShown);
                        setUpdateInProgress(false);
                    });
        }
    }

    public void loadSettingsData(boolean isInitNeeded) {
        // Carries the loaded settings from the io-thread map step to the main-thread subscriber,
        // because the stream itself only emits a boolean.
        AtomicReference<SettingsData> settingsCourier = new AtomicReference<>(null);

        disposable = WebApi.getInstance().getSettingsRx()
                .subscribeOn(Schedulers.io())
                .map(baseResponse -> {
                    LogUtil.e("settingsTag", "-> getSettings() with isInitNeeded=" + isInitNeeded + " response: " + baseResponse);

                    // Caching and the EventBus post run on the io thread inside map, before the
                    // result is observed on the main thread; a successful response with null data
                    // counts as a failure.
                    if (baseResponse.isSuccess()) {
                        settingsCourier.set(baseResponse.getData());
                        if (settingsCourier.get() != null) {
                            DataKeeper.getInstance().setSettingsData(settingsCourier.get());
                            EventBus.getDefault().post(settingsCourier.get());
                            return true;
                        }
                    }
                    return false;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showProgress())
                .doFinally(this::hideProgress)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        LogUtil.d("settingsTag", "getSettings() -> success!");
                        // Only an initial load pushes the server's hidden flag back to the
                        // navigator; reloads started from a toggle pass false.
                        if (isInitNeeded) {
                            if (navigator != null) {
                                SettingsData settings = settingsCourier.get();
                                if (settings != null) {
                                    navigator.setHiddenDataAfterLoad(settings.isHiddenFromAll());
                                }
                            }
                        }
                    } else {
                        LogUtil.d("settingsTag", "getSettings() -> fail!");
                    }
                    setUpdateInProgress(false);
                }, throwable -> {
                    LogUtil.e("settingsTag", "Error during getSettings: " + throwable);
                });
    }

    /**
     * Builds the four-entry create-meet body: the user's latitude and longitude, a look_for value
     * chosen from the user's gender by Constants.Model, and the party text read from DataKeeper.
     */
    protected HashMap<String, Object> generateHashMapCreateMeet(String partyAbout, User user) {
        HashMap<String, Object> bodyParams = new HashMap<>(4);
                    Coordinates self = user.getCoordinates();

                    bodyParams.put("lat", self.getLat());
                    bodyParams.put("lng", self.getLon());
                    bodyParams.put("look_for", Constants.Model.getTraditionLookFor(user.getGender()));
                    bodyParams.put("party_about", partyAbout);

        return bodyParams;
    }

    /**
     * Callback pair for the hide confirmation dialog: run applies the hide, and cancel puts the
     * switch back on.
     */
    public interface IDialogRunnable {
        void run();
        void cancel();
    }
}
