package com.tellavan.dating.manager.spotlight;

import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.model.Meeting;

import retrofit2.Call;

/**
 * Listener of AddSpotLightManager. onServerSuccess gets the created meeting and whether the
 * server accepted it.
 */
public interface AddSpotLightManagerInterface {
    void onStartUpdate();

    void onServerSuccess(BaseResponse<Meeting> response, boolean added);

    void onServerError(Call<BaseResponse<Meeting>> call, Throwable t);
}
