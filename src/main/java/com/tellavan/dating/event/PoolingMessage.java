/*
 * Popup entry for a chat message, holding the message next to the inherited contact. Its text
 * comes from the message rather than from the contact's last message. The message is parceled
 * after the contact.
 */
package com.tellavan.dating.event;

import android.os.Parcel;

import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.Message;

/**
 * Событие сообщения
 */

public class PoolingMessage
        extends Pooling {

    private final Message message;

    public PoolingMessage(Message message, Contact contact) {
        super(contact);
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }

    /**
     * Returns the same field as the base implementation does.
     */
    @Override
    public Contact getContact() {
        return contact;
    }

    /**
     * Null when no message is held, even if the contact has text.
     */
    @Override
    public String getMessageText() {
        return message == null ?
                null :
                message.getMessageText();
    }

    /**
     * The contact is read first by super, then the message, matching writeToParcel.
     */
    protected PoolingMessage(Parcel in) {
        super(in);
        message = in.readParcelable(Message.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(message, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PoolingMessage> CREATOR = new Creator<PoolingMessage>() {
        @Override
        public PoolingMessage createFromParcel(Parcel in) {
            return new PoolingMessage(in);
        }

        @Override
        public PoolingMessage[] newArray(int size) {
            return new PoolingMessage[size];
        }
    };
}
