/*
 * Holds the gift concerned in a final public field that the constructor sets once. toString embeds
 * the gift's own string form.
 */
package com.tellavan.dating.event;

import com.tellavan.dating.model.gifts.Gift;

/**
 * Событие нет кристаллов для покупки подарка
 */

public class GiftsShopNoCrystalsEvent {

    public final Gift gift;

    public GiftsShopNoCrystalsEvent(Gift gift) {
        this.gift = gift;
    }

    @Override
    public String toString() {
        return "GiftsShopNoCrystalsEvent{" +
                "gift=" + gift +
                '}';
    }
}
