/*
 * Request body pairing a recipient id (user_id_to) with message text sent under the JSON key
 * message, both set at construction.
 */
package com.tellavan.dating.model.server;

import com.google.gson.annotations.SerializedName;

public class SendMessageBody {

    @SerializedName("user_id_to")
    private String userIdTo;

    @SerializedName("message")
    private String message;


    public SendMessageBody(String userIdTo, String message) {
        this.userIdTo = userIdTo;
        this.message = message;
    }
}
