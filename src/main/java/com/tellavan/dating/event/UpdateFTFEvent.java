package com.tellavan.dating.event;

/**
 * Событие очереди видеозвонка
 */

public class UpdateFTFEvent {

    /**
     * Has no fields; the event type alone triggers the update.
     */
    public UpdateFTFEvent() {
    }
}
