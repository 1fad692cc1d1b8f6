package com.tellavan.dating.model.icebreakers;

import unnamed.LookupName;

/**
 * Body for sending an icebreaker, serialized under user_id_to and message_id.
 */
public class SendIceBreakerBody {
    @LookupName("user_id_to")
    private String userIdTo;

    @LookupName("message_id")
    private String messageId;

    public SendIceBreakerBody(String userIdTo, String messageId) {
        this.userIdTo = userIdTo;
        this.messageId = messageId;
    }
}
