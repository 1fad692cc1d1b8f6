/*
 * Makes a hidden profile visible again by clearing the hidden-from-all flag and saving the
 * settings to the server. If no settings are cached, it loads them first and then calls
 * showProfile again. After a successful save, men also get a spotlight meeting created through
 * AddSpotLightManager, whose callbacks post the cached settings on the EventBus; for everyone else
 * the saved settings are posted directly. setData has to run before showProfile, because it
 * creates the manager.
 */
package com.tellavan.dating.viewmodels_new;

import android.content.Context;

import com.tellavan.dating.api.WebApi;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.config.Constants;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.manager.spotlight.AddSpotLightManager;
import com.tellavan.dating.manager.spotlight.AddSpotLightManagerInterface;
import com.tellavan.dating.model.Coordinates;
import com.tellavan.dating.model.Meeting;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.server.SettingsData;
import com.tellavan.dating.ui.new_base.IHiddenProfileNavigator;
import com.tellavan.dating.util.LogUtil;
import com.tellavan.dating.viewmodels_new.base.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class HiddenProfileViewModel extends BaseViewModel<IHiddenProfileNavigator> {

    /**
     * Created in setData and null until then.
     */
    private AddSpotLightManager addSpotLightManager;

    @Override
    public void setData(Context context, IHiddenProfileNavigator navigator) {
        super.setData(context, navigator);

        // Both the success and error callbacks hide the progress and post the cached settings, so
        // subscribers refresh whether or not the meeting request worked.
        addSpotLightManager = new AddSpotLightManager(new AddSpotLightManagerInterface() {
            @Override
            public void onStartUpdate() {
                //начали обновлять
                showProgress();
            }

            @Override
            public void onServerSuccess(BaseResponse<Meeting> response, boolean add) {
                //что-то сработало в апи
                hideProgress();

                LogUtil.d("settingsTag", "-> meeting created: " + response);

                SettingsData data = DataKeeper.getInstance().getSettingsData();
                if (data != null) {
                    EventBus.getDefault().post(data);
                    LogUtil.d("settingsTag", "post settings data -> done");
                }
            }

            @Override
            public void onServerError(Call<BaseResponse<Meeting>> call, Throwable t) {
                //ошибка при вызове апи
                hideProgress();

                SettingsData data = DataKeeper.getInstance().getSettingsData();
                if (data != null) {
                    EventBus.getDefault().post(data);
                    LogUtil.d("settingsTag", "post settings data -> done");
                }
            }
        });
    }

    /**
     * Without cached settings it loads them and returns. loadSettingsData calls this method again
     * only after storing them, so it goes just one level deep, and a failed load ends the attempt.
     */
    public void showProfile() {
        SettingsData settings = DataKeeper.getInstance().getSettingsData();
        if (settings == null) {
            LogUtil.d("settingsTag", "showProfile with null data -> started loading");
            loadSettingsData(); //подгружаем их с сервера
            return;
        }

        // The flag is cleared on the settings object before the request; setSettingsData runs only
        // after a successful response.
        settings.setHiddenFromAll(false);

        // The progress shows on subscribe and hides in doFinally; a failed update is only logged,
        // and no popup or event follows.
        disposable = WebApi.getInstance().updateSettingsRx(settings)
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    LogUtil.e("hiddenProfileTag", "-> loading updateSettings response: " + response);

                    return response.isSuccess();

                }).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showProgress())
                .doFinally(this::hideProgress)
                .subscribe(
                        success -> {
                            if (success) {
                                LogUtil.d("hiddenProfileTag", "updateSettings -> success for show");

                                DataKeeper.getInstance().setSettingsData(settings);

                                User userSelf = DataKeeper.getInstance().getUserSelf();
                                if (navigator != null) {
                                    navigator.showProfileVisiblePopup();
                                }

                                // For men, settings are posted in the spotlight manager's success
                                // and error callbacks; for everyone else they are posted here.
                                if (userSelf != null && userSelf.isMan()) {
                                    //если мы мужчина - добавляем встречу
                                    //получаем сохраненный ранее текст
                                    String savedAddSpotLightText = DataKeeper.getInstance().getPartyAboutData();
                                    LogUtil.d("settingsTag", "adding spotlight with text -> " + savedAddSpotLightText);

                                    addSpotLightManager.addSpotLight(generateHashMapCreateMeet(savedAddSpotLightText, userSelf));
                                } else {
                                    EventBus.getDefault().post(settings);
                                    LogUtil.d("settingsTag", "post settings data -> done");

                                }

                            }
                        },
                        throwable -> {
                            LogUtil.e("hiddenProfileTag", "Error during updateSettings: " + throwable);
                        }
                );
    }

    /**
     * The map step stores the settings on the io scheduler before the main-thread subscriber calls
     * showProfile, so that call finds them in the cache.
     */
    public void loadSettingsData() {
        disposable = WebApi.getInstance().getSettingsRx()
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    LogUtil.e("hiddenProfileTag", "-> getSettings() response: " + response);

                    if (response.isSuccess()) {
                        SettingsData data = response.getData();
                        if (data != null) {
                            DataKeeper.getInstance().setSettingsData(data);
                            return true;
                        }
                    }

                    return false;

                }).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showProgress())
                .doFinally(this::hideProgress)
                .subscribe(
                        success -> {
                            if (success) {
                                LogUtil.d("hiddenProfileTag", "getSettings() -> success! showing profile...");
                                showProfile();

                            } else {
                                LogUtil.d("hiddenProfileTag", "getSettings() -> fail!");
                            }
                        },
                        throwable -> {
                            LogUtil.e("hiddenProfileTag", "Error during getSettings: " + throwable);
                        }
                );
    }

    /**
     * Builds the meeting request: the user's latitude and longitude, a look_for value derived from
     * their gender, and the saved party text. It expects userSelf to have coordinates.
     */
    protected HashMap<String, Object> generateHashMapCreateMeet(String savedAddSpotLightText, User userSelf) {
        HashMap<String, Object> hashMap = new HashMap<>(4);

        Coordinates coordinates = userSelf.getCoordinates();

        hashMap.put("lat", coordinates.getLat());
        hashMap.put("lng", coordinates.getLon());
        hashMap.put("look_for", Constants.Model.getTraditionLookFor(userSelf.getGender()));
        hashMap.put("party_about", savedAddSpotLightText);

        return hashMap;
    }
}
