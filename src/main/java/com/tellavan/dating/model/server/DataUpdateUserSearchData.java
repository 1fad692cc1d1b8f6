package com.tellavan.dating.model.server;

import com.tellavan.dating.model.UserSearch;

import unnamed.LookupName;

/**
 * Wrapper for search data read from the key "user_search_data". The getter may return null.
 */
public class DataUpdateUserSearchData {

    @LookupName("user_search_data")
    private UserSearch userSearch;

    public UserSearch getUserSearch() {
        return userSearch;
    }

    @Override
    public String toString() {
        return "DataUpdateUserSearchData{" +
                "userSearch=" + userSearch +
                '}';
    }
}
