/*
 * Message page whose elements come from the messages key; the match and user keys are also parsed
 * into private fields.
 */
package com.tellavan.dating.model.server;

import com.tellavan.dating.model.Message;
import com.tellavan.dating.model.Messages;
import com.tellavan.dating.model.UserExtMess;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MessagesResp extends ListItemsData<Message> {

    @SerializedName("match")
    private String match;
    @SerializedName("user")
    private UserExtMess userExt;
    @SerializedName("messages")
    private Messages messages;


    @Override
    public ArrayList<Message> getElements() {
        // Absent messages yield a new empty Messages, so isHasMore sees an empty page and returns
        // false.
        return messages == null ? new Messages() : messages;
    }

    @Override
    public boolean isHasMore() {
        // has_more is not consulted here; a non-empty page alone signals more.
        return !getElements().isEmpty();
    }
}
