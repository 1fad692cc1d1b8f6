package com.tellavan.dating.model.server;

import com.tellavan.dating.model.User;

import com.google.gson.annotations.SerializedName;

/**
 * Profile update payload. The user field has no SerializedName, unlike partyAbout, and both getters
 * may return null.
 */
public class DataUpdateProfile {
    private User user;
    @SerializedName("party_about")
    private String partyAbout;

    public String getPartyAbout() {
        return partyAbout;
    }

    public User getUser() {
        return user;
    }

    @Override
    public String toString() {
        return "DataUpdateProfile{" +
                "user=" + user +
                ", partyAbout='" + partyAbout + '\'' +
                '}';
    }
}
