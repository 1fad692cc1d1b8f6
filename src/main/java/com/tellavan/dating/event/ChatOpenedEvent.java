/*
 * Holds the user ID of an opened chat in a public field, which toString prints inside single
 * quotes.
 */
package com.tellavan.dating.event;

public class ChatOpenedEvent {

    public String chatUserID;

    public ChatOpenedEvent(String chatUserID) {
        this.chatUserID = chatUserID;
    }

    @Override
    public String toString() {
        return "ChatOpenedEvent{" +
                "chatUserID='" + chatUserID + '\'' +
                '}';
    }
}
