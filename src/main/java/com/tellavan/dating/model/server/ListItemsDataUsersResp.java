/*
 * User page that accepts its list under either users or list, through Gson's alternate names.
 */
package com.tellavan.dating.model.server;

import com.tellavan.dating.model.User;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ListItemsDataUsersResp extends ListItemsData<User> {

    @SerializedName(value = "users", alternate = "list")
    private ArrayList<User> elements;

    @Override
    public ArrayList<User> getElements() {
        // A missing list yields a new empty list on each call, never null.
        return elements == null ? new ArrayList<>() : elements;
    }

    @Override
    public boolean isHasMore() {
        return hasMore;
    }
}
