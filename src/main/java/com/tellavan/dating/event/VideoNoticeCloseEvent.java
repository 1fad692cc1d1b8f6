package com.tellavan.dating.event;

/**
 * Событие закрытия экрана уведомления
 */

public class VideoNoticeCloseEvent {

    /**
     * Carries nothing; the class type alone tells subscribers what happened.
     */
    public VideoNoticeCloseEvent() {
    }
}
