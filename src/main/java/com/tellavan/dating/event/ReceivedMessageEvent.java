/*
 * Pairs a received message with its contact. Before returning them, the getters run init on the
 * message and make it the contact's last message.
 */
package com.tellavan.dating.event;

import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.Message;

/**
 * Событие нового сообщения
 */

public class ReceivedMessageEvent {

    private final Message message;
    private final Contact contact;

    public ReceivedMessageEvent(Message message, Contact contact) {
        this.message = message;
        this.contact = contact;
    }

    /**
     * A null message is returned as it is, without init.
     */
    public Message getMessage() {
        if (message != null)
            message.init();
        return message;
    }

    /**
     * Changes the contact itself on each call, and getMessage runs init again along the way.
     */
    public Contact getContact() {
        if (contact == null)
            return null;

        if (message != null)
            contact.setLastMessage(getMessage());
        return contact;
    }

    @Override
    public String toString() {
        return "ReceivedMessageEvent{" +
                "message=" + message +
                ", contact=" + contact +
                '}';
    }
}
