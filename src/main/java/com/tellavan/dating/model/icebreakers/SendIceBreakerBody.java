/*
 * Holds a recipient user id and a message id, serialized under the keys user_id_to and message_id;
 * both are set once in the constructor.
 */
package com.tellavan.dating.model.icebreakers;

import com.google.gson.annotations.SerializedName;

public class SendIceBreakerBody {
    @SerializedName("user_id_to")
    private String userIdTo;

    @SerializedName("message_id")
    private String messageId;

    public SendIceBreakerBody(String userIdTo, String messageId) {
        this.userIdTo = userIdTo;
        this.messageId = messageId;
    }
}
