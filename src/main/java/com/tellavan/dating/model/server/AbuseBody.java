/*
 * Request body that carries one user id, which Gson serializes under the user_id key.
 */
package com.tellavan.dating.model.server;

import com.google.gson.annotations.SerializedName;

public class AbuseBody {

    @SerializedName("user_id")
    private String userId;

    public AbuseBody(String userId) {
        this.userId = userId;
    }
}
