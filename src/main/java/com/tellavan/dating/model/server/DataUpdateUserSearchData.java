/*
 * Gson wrapper that unpacks a UserSearch from the user_search_data key; getUserSearch returns null
 * when that key is missing.
 */
package com.tellavan.dating.model.server;

import com.tellavan.dating.model.UserSearch;

import com.google.gson.annotations.SerializedName;

public class DataUpdateUserSearchData {

    @SerializedName("user_search_data")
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
