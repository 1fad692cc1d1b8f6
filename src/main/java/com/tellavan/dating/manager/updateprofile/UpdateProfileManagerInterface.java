package com.tellavan.dating.manager.updateprofile;

import android.app.Activity;

import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.model.server.DataUpdateProfile;
import com.tellavan.dating.model.server.UserData;

import retrofit2.Call;

/**
 * Listener of UpdateProfileManager: the update starts, the own user reloaded after it, or the
 * update failed. getCurrentActivity is the screen the request runs for.
 */
public interface UpdateProfileManagerInterface {
    void onStartUpdate();

    void onServerSuccess(BaseResponse<UserData> response);

    void onServerError(Call<BaseResponse<DataUpdateProfile>> call, Throwable t);

    Activity getCurrentActivity();
}
