/*
 * Event carrying a new contact's user, last message and favorite flag, which getContact assembles
 * into a Contact.
 */
package com.tellavan.dating.model.server;

import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.Message;
import com.tellavan.dating.model.User;

import com.google.gson.annotations.SerializedName;

public class PoolingNewContact {
    @SerializedName("user_to")
    private User user;
    @SerializedName("last_message")
    private Message lastMessage;
    @SerializedName("is_favorite")
    private String isFavorite;

    public User getUser() {
        return user;
    }

    public Message getLastMessage() {
        return lastMessage;
    }

    /**
     * Accepts only "true" or "1", case-sensitive; a missing flag counts as not favorite.
     */
    public boolean isFavorite() {
        if (isFavorite == null) {
            return false;
        }

        return isFavorite.equals("true") || isFavorite.equals("1");
    }

    /**
     * Returns null without a user. Otherwise it builds the Contact from the user, then sets the
     * last message, which may be null, and then the favorite flag.
     */
    public Contact getContact() {
        if (user == null) {
            return null;
        }

        Contact contact = new Contact(user);
        contact.setLastMessage(lastMessage);
        contact.setFavorite(isFavorite());

        return contact;
    }

    @Override
    public String toString() {
        return "PoolingNewContact{" +
                "user=" + user +
                ", lastMessage=" + lastMessage +
                ",\nisFavorite='" + isFavorite + '\'' +
                '}';
    }
}
