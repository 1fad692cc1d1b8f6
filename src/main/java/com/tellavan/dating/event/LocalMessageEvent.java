/*
 * Pairs a message with its contact and a flag for whether it came from video chat. The getters
 * prepare the data when called: getMessage runs init on the message, and getContact also stores
 * that message as the contact's last message.
 */
package com.tellavan.dating.event;

import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.Message;

/**
 * Событие локального сообщения
 */

public class LocalMessageEvent {

    private final Message message;
    private final Contact contact;
    private final boolean isFromVideoChat;

    /**
     * Two-argument form, in which isFromVideoChat is always false.
     */
    public LocalMessageEvent(Message message, Contact contact) {
        this.message = message;
        this.contact = contact;
        this.isFromVideoChat = false;
    }

    public LocalMessageEvent(Message message, Contact contact, boolean isFromVideoChat) {
        this.message = message;
        this.contact = contact;
        this.isFromVideoChat = isFromVideoChat;
    }

    public Message getMessage() {
        if (message != null)
            message.init();
        return message;
    }

    /**
     * Changes the held contact on every call. Because it goes through getMessage, init runs on the
     * message again each time.
     */
    public Contact getContact() {
        if (contact == null)
            return null;

        if (message != null)
            contact.setLastMessage(getMessage());
        return contact;
    }

    public boolean isFromVideoChat() {
        return isFromVideoChat;
    }

    @Override
    public String toString() {
        return "LocalMessageEvent{" +
                "message=" + message +
                ", contact=" + contact +
                ", isFromVideoChat=" + isFromVideoChat +
                '}';
    }
}
