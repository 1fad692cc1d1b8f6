package com.tellavan.dating.api;

import com.google.gson.JsonElement;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.model.User;

import java.util.HashMap;

import io.reactivex.Single;
import unnamed.AppCache;

/**
 * The calls to the video line back end, over WebInterfaceVL at ApiConfig.END_POINT_VL with conf_id
 * ApiConfig.CONF_ID_VL, with the same session cookie as WebApi.
 */
public class WebApiVL {

    private static WebApiVL instance;

    private final WebInterfaceVL webInterface;

    public static synchronized WebApiVL getInstance() {
        if (instance == null) {
            instance = new WebApiVL();
        }
        return instance;
    }

    private WebApiVL() {
        webInterface = WebApi.createRetrofit(ApiConfig.END_POINT_VL, ApiConfig.REFERRER_VL).create(WebInterfaceVL.class);
    }

    public Single<BaseResponse<JsonElement>> getAvailableForCallsRx(int limit, int offset) {
        return webInterface.getAvailableForCallsRx(WebApi.cookie(), ApiConfig.CONF_ID_VL, limit, offset);
    }

    /**
     * Calls the user on the other back end, telling it who calls and from which app.
     */
    public Single<BaseResponse<JsonElement>> sendCrossVideoCallRx(String userId) {
        HashMap<String, Object> body = new HashMap<>();
        body.put(WebInterfaceVL.USER_ID_TO, userId);
        User self = AppCache.instance.getCurrentUser();
        if (self != null) {
            body.put(WebInterfaceVL.FROM_ID, self.getId());
            body.put(WebInterfaceVL.FROM_NAME, self.getName());
            body.put(WebInterfaceVL.FROM_AGE, self.getAge());
            body.put(WebInterfaceVL.FROM_AVATAR_URL, self.getAvatarUrlBase());
        }
        body.put(WebInterfaceVL.FROM_PLATFORM, WebInterfaceVL.PLATFORM_TABOO2);
        return webInterface.sendCrossVideoCallRx(WebApi.cookie(), ApiConfig.CONF_ID_VL, body);
    }
}
