/*
 * Gson-filled reply to a Google sign-in that carries device ids, a relogin flag and a cookie
 * string; toString leaves the cookie out.
 */
package com.tellavan.dating.model.server;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class AuthGoogleResp {
    @SerializedName("android_id")
    private String androidId;
    @SerializedName("ios_id")
    private String iosId;
    /**
     * Kept as a raw string; isNeedRelogin turns it into a boolean.
     */
    @SerializedName("need_relogin")
    private String needRelogin;
    /**
     * The session the sign-in started, sent as the Cookie header.
     */
    @SerializedName("cookie")
    private String cookie;

    public String getAndroidId() {
        return androidId;
    }

    public String getIosId() {
        return iosId;
    }

    public String getCookie() {
        return cookie;
    }

    public String getNeedRelogin() {
        return needRelogin;
    }

    /**
     * True only for the exact lowercase string "true", so null, "1" and "TRUE" all yield false;
     * Objects.equals keeps a null value from throwing.
     */
    public boolean isNeedRelogin() {
        return Objects.equals(needRelogin, "true");
    }

    @Override
    public String toString() {
        return "AuthGoogleResp{" +
                "androidId='" + androidId + '\'' +
                ", iosId='" + iosId + '\'' +
                ", needRelogin='" + needRelogin + '\'' +
                '}';
    }
}
