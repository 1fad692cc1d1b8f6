/*
 * Pages through the photos of a chat with one user using GetItemsManager. getCall asks
 * WebApi.getChatMedia for a page by user id, limit and offset, and getItemsThread names
 * MediaChatPhotoResp as the response type. getElements and isHasMore unpack each page.
 */
package com.tellavan.dating.manager.itemsgetter;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.tellavan.dating.api.WebApi;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.manager.common.LoadingInterface;
import com.tellavan.dating.model.Photo;
import com.tellavan.dating.model.server.MediaChatPhotoResp;

import java.util.ArrayList;

import retrofit2.Call;

public class GetChatPhotoMediaManager
        extends GetItemsManager<Photo, MediaChatPhotoResp> {

    /**
     * Set once in the constructor, and every page request uses this same user id, so a different
     * chat needs a new manager.
     */
    private String userIdTo;

    public GetChatPhotoMediaManager(Activity activity,
                                LoadingInterface<Photo> loadingListener, String userIdTo) {
        super(activity, loadingListener);
        this.userIdTo = userIdTo;
    }

    @Override
    public GetItemsThread getItemsThread() {
        return new GetItemsThread(MediaChatPhotoResp.class);
    }

    @Override
    protected Call<BaseResponse<JsonElement>> getCall(int limit, int offset) {
        return WebApi.getInstance().getChatMedia(userIdTo, limit, offset);
    }

    @Override
    protected void preloadForElementOnUiThread(Photo elem) {

    }

    @Override
    protected void logAboutObject(StringBuilder stringBuilder, Photo elem) {

    }

    @Override
    protected ArrayList<Photo> getElements(MediaChatPhotoResp listItemsDataResp) {
        return listItemsDataResp.getElements();
    }

    @Override
    protected boolean isHasMore(MediaChatPhotoResp listItemsDataResp) {
        return listItemsDataResp.isHasMore();
    }
}
