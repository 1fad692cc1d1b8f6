package com.tellavan.dating.model.server;

import com.tellavan.dating.model.User;

import unnamed.LookupName;

/**
 * Profile update payload. The user field has no LookupName, unlike partyAbout, and both getters
 * may return null.
 */
public class DataUpdateProfile {
    private User user;
    @LookupName("party_about")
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
