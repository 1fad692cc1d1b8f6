/*
 * Feed page read from the stories key, with has_more taken from the inherited flag.
 */
package com.tellavan.dating.model.server;

import com.tellavan.dating.model.Feed;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ListItemsDataFeedResp extends ListItemsData<Feed> {

    @SerializedName("stories")
    private ArrayList<Feed> elements;

    @Override
    public ArrayList<Feed> getElements() {
        // Returns a fresh empty list when stories is absent, so callers never get null, but
        // anything added to that list is not kept.
        return elements == null ? new ArrayList<Feed>() : elements;
    }

    @Override
    public boolean isHasMore() {
        return hasMore;
    }
}
