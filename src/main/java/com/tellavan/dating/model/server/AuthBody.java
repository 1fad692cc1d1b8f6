/*
 * Immutable Gson request body for sign-in. It carries a device id and sig, and optionally a user
 * id, secret and bind flag, plus the referrer and the device's time zone. Both constructors read
 * the zone id when the object is built, so a later zone change is not reflected in an existing
 * body.
 */
package com.tellavan.dating.model.server;

import java.util.TimeZone;

import com.google.gson.annotations.SerializedName;

public class AuthBody {
    @SerializedName("android_id")
    private final String androidId;
    /**
     * Has no SerializedName, so Gson writes it under its field name, sig.
     */
    private final String sig;
    @SerializedName("user_id")
    private final String userId;
    @SerializedName("secret")
    private final String secret;
    /**
     * Boxed Integer so the short constructor can leave it null; Gson skips null fields by default,
     * so the bind key is then left out.
     */
    @SerializedName("bind")
    private final Integer bind;
    @SerializedName("timezone")
    private final String timezone;
    @SerializedName("affiliate_ref")
    private final String referrer;

    public AuthBody(String androidId, String sig, String userId, String secret, int bind, String referrer) {
        this.androidId = androidId;
        this.sig = sig;
        this.userId = userId;
        this.secret = secret;
        this.bind = bind;
        timezone = TimeZone.getDefault().getID();
        this.referrer = referrer;
    }

    @Override
    public String toString() {
        return "AuthBody{" +
                "androidId='" + androidId + '\'' +
                ", sig='" + sig + '\'' +
                ", userId='" + userId + '\'' +
                ", secret='" + secret + '\'' +
                ", bind=" + bind +
                ", timezone='" + timezone + '\'' +
                ", referrer='" + referrer + '\'' +
                '}';
    }

    public AuthBody(String androidId, String sig, String referrer) {
        this.androidId = androidId;
        this.sig = sig;
        userId = null;
        secret = null;
        bind = null;
        timezone = TimeZone.getDefault().getID();
        this.referrer = referrer;
    }
}
