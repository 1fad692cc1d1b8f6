/*
 * View model for the last step of the about questionnaire. It holds bindable progress values, and
 * addSpotLight posts a meeting with an empty description. addSpotLight builds the request
 * parameters from the stored self user and hands them to an AddSpotLightManager. The manager's
 * callbacks show the progress indicator on start, then hide it on either outcome. On success they
 * call navigator.onDone, and on error they show a toast with the failure.
 */
package com.tellavan.dating.viewmodels_new.aboutmaster;

import androidx.databinding.Bindable;

import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.config.Constants;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.manager.spotlight.AddSpotLightManager;
import com.tellavan.dating.manager.spotlight.AddSpotLightManagerInterface;
import com.tellavan.dating.model.Coordinates;
import com.tellavan.dating.model.Meeting;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.new_base.IAboutMasterFinalNavigator;
import com.tellavan.dating.util.LogUtil;
import com.tellavan.dating.util.MessageHelper;
import com.tellavan.dating.viewmodels_new.base.BaseViewModel;

import java.util.HashMap;

import retrofit2.Call;

public class AboutMasterFinalViewModel extends BaseViewModel<IAboutMasterFinalNavigator> {

    /**
     * The two progress values start at 0 and "0%" and are set separately, so a caller that changes
     * one has to set the other to keep them matching.
     */
    private int currentProgress = 0;
    private String textProgress = "0%";

    @Bindable
    public int getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
        notifyPropertyChanged(59);
    }

    @Bindable
    public String getTextProgress() {
        return textProgress;
    }

    public void setTextProgress(String textProgress) {
        this.textProgress = textProgress;
        notifyPropertyChanged(247);
    }

    // Parameters for creating a meeting with an empty description
    protected HashMap<String, Object> generateHashMapCreateEmptyMeet() {
        // The capacity of 4 matches the most keys this map can receive.
        HashMap<String, Object> map = new HashMap<>(4);

        User userSelf = DataKeeper.getInstance().getUserSelf();
        // Without a stored self user the map has only party_about, because coordinates and
        // look_for come from that user.
        if (userSelf != null) {
            //coordinates
            Coordinates coordinates = userSelf.getCoordinates();
            map.put("lat", coordinates.getLat());
            map.put("lng", coordinates.getLon());
            // look_for is derived from the user's own gender through
            // Constants.Model.getTraditionLookFor.
            map.put("look_for", Constants.Model.getTraditionLookFor(userSelf.getGender()));
        }
        // party_about is always sent and is always empty, whether or not the user exists.
        map.put("party_about", "");

        LogUtil.d("aboutTestTag", "map with empty meeting -> " + map);
        return map;
    }

    public void addSpotLight() {
        // The listener is an anonymous class, so its callbacks use this view model's progress
        // helpers and its navigator.
        new AddSpotLightManager(new AddSpotLightManagerInterface() {
            @Override
            public void onStartUpdate() {
                showProgress();
            }

            @Override
            public void onServerSuccess(BaseResponse<Meeting> response, boolean changed) {
                hideProgress();

                if (navigator != null)
                    navigator.onDone();
            }

            @Override
            public void onServerError(Call<BaseResponse<Meeting>> call, Throwable t) {
                hideProgress();
                MessageHelper.toastLong("Error: " + t);
                LogUtil.e("aboutTestTag", "Update profile error -> " + t);
            }
        }).addSpotLight(generateHashMapCreateEmptyMeet());
    }
}
