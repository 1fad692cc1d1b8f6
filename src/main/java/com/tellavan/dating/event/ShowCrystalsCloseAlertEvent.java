package com.tellavan.dating.event;

/**
 * Событие закрытия экрана показа покупки кристаллов
 */

public class ShowCrystalsCloseAlertEvent {

    /**
     * No data is attached; delivery of this type is the signal.
     */
    public ShowCrystalsCloseAlertEvent() {
    }
}
