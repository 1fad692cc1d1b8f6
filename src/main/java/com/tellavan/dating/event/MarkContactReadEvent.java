package com.tellavan.dating.event;

/**
 * Событие о прочитанном чате собеседника
 */

public class MarkContactReadEvent {

    /**
     * ID of the user whose chat was marked as read.
     */
    public final String userID;

    public MarkContactReadEvent(String userID) {
        this.userID = userID;
    }
}
