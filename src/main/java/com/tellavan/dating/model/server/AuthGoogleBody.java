package com.tellavan.dating.model.server;

import unnamed.LookupName;

public class AuthGoogleBody {

    @LookupName("provider")
    private String provider;
    @LookupName("auth_code")
    private String authToken;

    public AuthGoogleBody(String authToken) {
        // Provider is fixed to "google". The token goes out under the key "auth_code".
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
