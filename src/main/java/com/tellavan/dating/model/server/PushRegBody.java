/*
 * Request body registering a push token, serialized by Gson as push_id, with id always set to
 * android.
 */
package com.tellavan.dating.model.server;

import com.google.gson.annotations.SerializedName;

public class PushRegBody {

    @SerializedName("push_id")
    private String pushToken;

    @SerializedName("id")
    private String platformId;

    public PushRegBody(String pushToken) {
        this.platformId = "android";
        this.pushToken = pushToken;
    }
}
