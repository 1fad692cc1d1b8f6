package com.tellavan.dating.manager.updateprofile;

import android.app.Activity;

import com.tellavan.dating.api.WebApi;
import com.tellavan.dating.api.WebCallback;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.model.Coordinates;
import com.tellavan.dating.model.server.DataUpdateProfile;
import com.tellavan.dating.model.server.UserData;

import java.util.HashMap;

import retrofit2.Call;

/**
 * Sends /api/update-profile with the given fields plus the saved location, then reloads the own
 * user and hands it to the listener.
 */
public class UpdateProfileManager {

    private final UpdateProfileManagerInterface listener;

    public UpdateProfileManager(UpdateProfileManagerInterface listener) {
        this.listener = listener;
    }

    /**
     * Adds a nested "geo" map with "lat" and "lng" when a location is saved; returns false and
     * leaves the body unchanged otherwise.
     */
    public static boolean addLocation(HashMap<String, Object> body) {
        Coordinates coordinates = DataKeeper.getInstance().getSavedCoordinates();
        if (coordinates == null) {
            return false;
        }
        HashMap<String, Object> geo = new HashMap<>();
        geo.put("lat", coordinates.getLat());
        geo.put("lng", coordinates.getLon());
        body.put("geo", geo);
        return true;
    }

    public void update(String key, Object value) {
        HashMap<String, Object> body = new HashMap<>();
        body.put(key, value);
        update(body);
    }

    public void update(HashMap<String, Object> body) {
        listener.onStartUpdate();
        addLocation(body);
        final Activity activity = listener.getCurrentActivity();
        WebApi.getInstance().updateProfile(body, new WebCallback<BaseResponse<DataUpdateProfile>>() {
            @Override
            public void success(BaseResponse<DataUpdateProfile> response) {
                if (response.isSuccess()) {
                    reloadUser();
                } else {
                    listener.onServerError(null, new IllegalStateException(response.getMsg()));
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<DataUpdateProfile>> call, Throwable t) {
                super.onFailure(call, t);
                listener.onServerError(call, t);
            }
        }, activity, null);
    }

    private void reloadUser() {
        WebApi.getInstance().getUser(null, new WebCallback<BaseResponse<UserData>>() {
            @Override
            public void success(BaseResponse<UserData> response) {
                if (response.isSuccess()) {
                    DataKeeper.getInstance().setUserSelf(response.getData().getUser());
                }
                listener.onServerSuccess(response);
            }

            @Override
            public void onFailure(Call<BaseResponse<UserData>> call, Throwable t) {
                super.onFailure(call, t);
                listener.onServerError(null, t);
            }
        });
    }
}
