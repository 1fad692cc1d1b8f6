package com.tellavan.dating.model.server;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ListItemsDataUsers<T> extends ListItemsData<T> {
    @SerializedName("users")
    private ArrayList<T> elements;
    /**
     * Same key as the inherited field; isHasMore reads this one, not the parent's.
     */
    @SerializedName("has_more")
    private boolean hasMore;

    @Override
    public ArrayList<T> getElements() {
        return elements == null ? new ArrayList<>() : elements;
    }

    @Override
    public boolean isHasMore() {
        return hasMore;
    }
}
