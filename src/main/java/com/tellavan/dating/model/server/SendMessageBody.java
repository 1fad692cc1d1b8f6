package com.tellavan.dating.model.server;

import unnamed.LookupName;

/**
 * Text message body, sent as user_id_to and message.
 */
public class SendMessageBody {

    @LookupName("user_id_to")
    private String userIdTo;

    @LookupName("message")
    private String message;


    public SendMessageBody(String userIdTo, String message) {
        this.userIdTo = userIdTo;
        this.message = message;
    }
}
