/*
 * Request body naming the target user under the user_id_to key for Gson.
 */
package com.tellavan.dating.model.server;

import com.google.gson.annotations.SerializedName;

public class CreateContactBody {

    @SerializedName("user_id_to")
    private String userIdTo;

    public CreateContactBody(String userIdTo) {
        this.userIdTo = userIdTo;
    }
}
