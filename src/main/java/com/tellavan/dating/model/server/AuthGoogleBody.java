/*
 * Gson request body that sends a Google auth code, with the provider fixed to "google" by the only
 * constructor.
 */
package com.tellavan.dating.model.server;

import com.google.gson.annotations.SerializedName;

public class AuthGoogleBody {

    @SerializedName("provider")
    private String provider;
    /**
     * The field is named authToken, but the JSON key is auth_code.
     */
    @SerializedName("auth_code")
    private String authToken;

    public AuthGoogleBody(String authToken) {
        this.provider = "google";
        this.authToken = authToken;
    }

    @Override
    public String toString() {
        return "AuthGoogleBody{" +
                "provider='" + provider + '\'' +
                ", authToken='" + authToken + '\'' +
                '}';
    }
}
