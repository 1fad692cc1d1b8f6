/*
 * Wraps a single contact in a final public field that the constructor sets.
 */
package com.tellavan.dating.event;

import com.tellavan.dating.model.Contact;

/**
 * Событие с информацией об избранном
 */

public class FavoritesUpdatedEvent {

    public final Contact contact;

    public FavoritesUpdatedEvent(Contact contact) {
        this.contact = contact;
    }
}
