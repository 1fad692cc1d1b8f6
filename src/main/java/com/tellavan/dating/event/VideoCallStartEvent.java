/*
 * Holds the contact to start a call with in a public mutable field.
 */
package com.tellavan.dating.event;

import com.tellavan.dating.model.Contact;

/**
 * Событие начала видео звонка
 */

public class VideoCallStartEvent {

    public Contact contactForCall;

    public VideoCallStartEvent(Contact contactForCall) {
        this.contactForCall = contactForCall;
    }
}
