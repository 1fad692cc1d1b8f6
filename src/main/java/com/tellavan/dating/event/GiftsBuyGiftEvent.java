/*
 * Wraps the gift to buy in a final public field. toString embeds the gift's own string form.
 */
package com.tellavan.dating.event;

import com.tellavan.dating.model.gifts.Gift;

/**
 * Событие покупки подарка
 */

public class GiftsBuyGiftEvent {

    public final Gift gift;

    public GiftsBuyGiftEvent(Gift gift) {
        this.gift = gift;
    }

    @Override
    public String toString() {
        return "GiftsBuyGiftEvent{" +
                "gift=" + gift +
                '}';
    }
}
