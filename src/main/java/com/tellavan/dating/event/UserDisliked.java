/*
 * Holds the disliked user's ID in a public mutable field.
 */
package com.tellavan.dating.event;

/**
 * Событие дизлайка юзера
 */

public class UserDisliked {

    public String userID;

    public UserDisliked(String userID) {
        this.userID = userID;
    }
}
