package com.tellavan.dating.event;

/**
 * Событие обновления локации
 */

public class UpdateDistanceEvent {

    /**
     * No payload; subscribers recompute what they need on receipt.
     */
    public UpdateDistanceEvent() {
    }
}
