package com.tellavan.dating.manager.spotlight;

import com.tellavan.dating.api.WebApi;
import com.tellavan.dating.api.WebCallback;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.model.Meeting;

import java.util.HashMap;

import retrofit2.Call;

/**
 * Creates the user's meeting (spotlight) with /api/add-spot-light and reports to the listener.
 */
public class AddSpotLightManager {

    private final AddSpotLightManagerInterface listener;

    public AddSpotLightManager(AddSpotLightManagerInterface listener) {
        this.listener = listener;
    }

    public void addSpotLight(HashMap<String, Object> params) {
        listener.onStartUpdate();
        WebApi.getInstance().addSpotLight(params, new WebCallback<BaseResponse<Meeting>>() {
            @Override
            public void success(BaseResponse<Meeting> response) {
                listener.onServerSuccess(response, response.isSuccess());
            }

            @Override
            public void onFailure(Call<BaseResponse<Meeting>> call, Throwable t) {
                super.onFailure(call, t);
                listener.onServerError(call, t);
            }
        });
    }
}
