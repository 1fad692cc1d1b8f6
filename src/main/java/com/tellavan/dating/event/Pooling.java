/*
 * Abstract base for popup data built around one contact, supplying the contact, title and message
 * text that the popup and contact interfaces require. Every getter here copes with a null contact.
 * Subclasses extend parceling by writing their own fields after the contact and reading them back
 * in the same order.
 */
package com.tellavan.dating.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.ui.view.toppopupwindow.TopPopupData;

public abstract class Pooling
        implements PoolingContact, TopPopupData, Parcelable {

    protected Contact contact;

    public Pooling(Contact contact) {
        this.contact = contact;
    }

    /**
     * A null contact yields the string -1 rather than null.
     */
    @Override
    public String getContactUserId() {
        return contact == null ?
                "-1" :
                contact.getUserID();
    }

    @Override
    public String getTitle() {
        return contact == null ?
                null :
                contact.getName();
    }

    @Override
    public String getMessageText() {
        return contact == null ?
                null :
                contact.getLastMessageText();
    }

    @Override
    public CommonUser getCommonUser() {
        return contact;
    }


    @Override
    public String toString() {
        return "Pooling{" +
                "title=" + getTitle() +
                "messageText=" + getMessageText() +
                "contact=" + contact +
                '}';
    }

    @Override
    public Contact getContact() {
        return contact;
    }

    /**
     * Reads the contact first to match writeToParcel, so subclass constructors must read their own
     * fields after this.
     */
    protected Pooling(Parcel in) {
        contact = in.readParcelable(Contact.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(contact, flags);
    }

    /**
     * False when there is no contact.
     */
    public boolean isContactMale() {
        return contact != null && contact.isMan();
    }

}
