/*
 * Gson reply that yields only the android_id value, or null if it is absent.
 */
package com.tellavan.dating.model.server;

import com.google.gson.annotations.SerializedName;

public class AuthResp {
    @SerializedName("android_id")
    private String androidId;

    public String getAndroidId() {
        return androidId;
    }
}
