/*
 * Holds the caller's user ID, the call channel ID and an expiry flag, all final and fixed by the
 * constructor. The fields match the sticky variant field for field, so only the type differs.
 */
package com.tellavan.dating.event;

/**
 * Событие входящего звонка, пришедшего на данное устройство
 */

public class IncomingVideoCallFromPushEvent {

    public final String userID;
    public final String channelID;
    public final boolean isCallExpired;

    public IncomingVideoCallFromPushEvent(String userID, String channelID, boolean isCallExpired) {
        this.userID = userID;
        this.channelID = channelID;
        this.isCallExpired = isCallExpired;
    }

    @Override
    public String toString() {
        return "IncomingVideoCallFromPushEvent{" +
                "userID='" + userID + '\'' +
                ", channelID='" + channelID + '\'' +
                ", isCallExpired=" + isCallExpired +
                '}';
    }
}
