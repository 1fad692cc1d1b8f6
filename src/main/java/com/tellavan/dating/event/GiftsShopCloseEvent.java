/*
 * Signal with no data; only its type carries meaning.
 */
package com.tellavan.dating.event;

public class GiftsShopCloseEvent {

    public GiftsShopCloseEvent() {
    }
}
