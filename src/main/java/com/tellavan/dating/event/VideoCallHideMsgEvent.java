package com.tellavan.dating.event;

/**
 * Событие закрытия экрана уведомления о неактивности
 */

public class VideoCallHideMsgEvent {

    /**
     * Empty payload; subscribers act on the event type only.
     */
    public VideoCallHideMsgEvent() {
    }
}
