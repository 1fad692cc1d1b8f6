package com.tellavan.dating.model.server;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ListItemsDataUsers<T> extends ListItemsData<T> {
    @SerializedName("users")
    private ArrayList<T> elements;
    /**
     * Same key as the inherited field; transient so Gson fills the parent's field, which isHasMore reads.
     */
    @SerializedName("has_more")
    private transient boolean hasMore;

    @Override
    public ArrayList<T> getElements() {
        return elements == null ? new ArrayList<>() : elements;
    }

    @Override
    public boolean isHasMore() {
        return super.hasMore;
    }
}
