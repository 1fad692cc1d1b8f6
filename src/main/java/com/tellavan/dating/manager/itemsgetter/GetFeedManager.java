/*
 * Pages through the feed of stories with GetItemsManager. getCall requests a page from
 * WebApi.getStories by limit and offset, and getItemsThread names ListItemsDataFeedResp as the
 * response type. getElements and isHasMore unpack each page, and logAboutObject describes each
 * feed item by id and card photo URL.
 */
package com.tellavan.dating.manager.itemsgetter;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.tellavan.dating.api.WebApi;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.manager.common.LoadingInterface;
import com.tellavan.dating.model.Feed;
import com.tellavan.dating.model.server.ListItemsDataFeedResp;

import java.util.ArrayList;

import retrofit2.Call;

public class GetFeedManager
        extends GetItemsManager<Feed, ListItemsDataFeedResp> {

    public GetFeedManager(Activity activity,
                          LoadingInterface<Feed> loadingListener) {
        super(activity, loadingListener);
    }

    @Override
    public GetItemsThread getItemsThread() {
        return new GetItemsThread(ListItemsDataFeedResp.class);
    }

    @Override
    protected Call<BaseResponse<JsonElement>> getCall(int limit, int offset) {
        return WebApi.getInstance().getStories(limit, offset);
    }

    @Override
    protected void preloadForElementOnUiThread(Feed elem) {

    }

    @Override
    protected void logAboutObject(StringBuilder stringBuilder, Feed elem) {
        stringBuilder.append("id = ");
        stringBuilder.append(elem.getId());
        stringBuilder.append(" avatar url = ");
        stringBuilder.append(elem.getCardPhotoUrl());
        stringBuilder.append("\n");
    }

    @Override
    protected ArrayList<Feed> getElements(ListItemsDataFeedResp listItemsDataResp) {
        return listItemsDataResp.getElements();
    }

    @Override
    protected boolean isHasMore(ListItemsDataFeedResp listItemsDataResp) {
        return listItemsDataResp.isHasMore();
    }

    @Override
    public boolean isHasMore() {
        return hasMore && !error;
    }
}
