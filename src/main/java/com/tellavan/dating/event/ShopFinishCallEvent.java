package com.tellavan.dating.event;

/**
 * Событие закрытия экрана магазина
 */

public class ShopFinishCallEvent {

    /**
     * Carries no payload; the class type alone is the signal.
     */
    public ShopFinishCallEvent() {
    }
}
