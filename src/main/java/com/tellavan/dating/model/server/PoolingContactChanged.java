/*
 * Gson-filled event about a contact's user and favorite flag; getContact turns it into a Contact.
 */
package com.tellavan.dating.model.server;

import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.User;

import com.google.gson.annotations.SerializedName;

public class PoolingContactChanged {
    @SerializedName("user_to")
    private User user;
    @SerializedName("is_favorite")
    private String isFavorite;

    public User getUser() {
        return user;
    }

    /**
     * Favorite only for the exact strings "true" or "1"; null or any other text, such as "false"
     * or "0", yields false.
     */
    public boolean isFavorite() {
        if (isFavorite == null) {
            return false;
        }

        return isFavorite.equals("true") || isFavorite.equals("1");
    }

    public Contact getContact() {
        // No user means no Contact, so callers must handle a null result.
        if (user == null) {
            return null;
        }

        Contact contact = new Contact(user);
        contact.setFavorite(isFavorite());

        return contact;
    }

    @Override
    public String toString() {
        return "PoolingContactChanged{" +
                "user=" + user +
                ", isFavorite='" + isFavorite + '\'' +
                '}';
    }
}
