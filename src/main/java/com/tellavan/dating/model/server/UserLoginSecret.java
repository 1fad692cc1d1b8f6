/*
 * Login credential pair read by Gson as user_id and secret; both getters turn a missing value into
 * an empty string, never null.
 */
package com.tellavan.dating.model.server;

import com.google.gson.annotations.SerializedName;

public class UserLoginSecret {
    @SerializedName("user_id")
    private String userId;
    @SerializedName("secret")
    private String secret;

    public String getSecret() {
        return secret == null ? "" : secret;
    }

    public String getUserID() {
        return userId == null ? "" : userId;
    }
}
