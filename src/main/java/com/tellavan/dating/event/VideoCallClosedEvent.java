/*
 * Signal with no payload; its explicit constructor does nothing.
 */
package com.tellavan.dating.event;

public class VideoCallClosedEvent {

    public VideoCallClosedEvent() {
    }
}
