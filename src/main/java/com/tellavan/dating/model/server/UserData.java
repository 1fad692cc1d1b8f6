/*
 * Response holder for one User with its Rating and Counters; nothing here gives them defaults, so
 * any of them may be null.
 */
package com.tellavan.dating.model.server;

import com.tellavan.dating.model.Counters;
import com.tellavan.dating.model.Rating;
import com.tellavan.dating.model.User;

public class UserData {
    private User user;
    private Rating rating;
    private Counters counters;

    public Counters getCounters() {
        return counters;
    }

    public Rating getRating() {
        return rating;
    }

    public User getUser() {
        return user;
    }

    @Override
    public String toString() {
        return "UserData{" +
                "user=" + user +
                ", rating=" + rating +
                ", counters=" + counters +
                '}';
    }
}
