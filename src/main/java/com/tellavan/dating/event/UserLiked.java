/*
 * Holds the liked user's ID in a public mutable field.
 */
package com.tellavan.dating.event;

/**
 * Событие лайка юзера
 */

public class UserLiked {

    public String userID;

    public UserLiked(String userID) {
        this.userID = userID;
    }
}
