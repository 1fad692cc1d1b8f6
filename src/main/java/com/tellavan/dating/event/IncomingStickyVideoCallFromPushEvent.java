/*
 * Holds the caller's user ID, the call channel ID and whether the call has already expired. All
 * three are final and set once in the constructor. Its fields and toString mirror
 * IncomingVideoCallFromPushEvent, so the two can be told apart only by type.
 */
package com.tellavan.dating.event;

/**
 * Событие входящего sticky (from sticky) звонка, пришедшего на данное устройство
 */

public class IncomingStickyVideoCallFromPushEvent {

    public final String userID;
    public final String channelID;
    public final boolean isCallExpired;

    public IncomingStickyVideoCallFromPushEvent(String userID, String channelID, boolean isCallExpired) {
        this.userID = userID;
        this.channelID = channelID;
        this.isCallExpired = isCallExpired;
    }

    @Override
    public String toString() {
        return "IncomingStickyVideoCallFromPushEvent{" +
                "userID='" + userID + '\'' +
                ", channelID='" + channelID + '\'' +
                ", isCallExpired=" + isCallExpired +
                '}';
    }
}
