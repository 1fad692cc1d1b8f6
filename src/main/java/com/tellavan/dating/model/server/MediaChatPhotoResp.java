/*
 * Chat media page read from the media key as Photos.
 */
package com.tellavan.dating.model.server;

import com.tellavan.dating.model.Photo;
import com.tellavan.dating.model.Photos;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MediaChatPhotoResp extends ListItemsData<Photo> {
    @SerializedName("media")
    private Photos photos;

    @Override
    public ArrayList<Photo> getElements() {
        // Photos extends ArrayList<Photo> for this return to compile; absent media gives a new
        // empty Photos.
        return photos == null ? new Photos() : photos;
    }

    @Override
    public boolean isHasMore() {
        // Any non-empty page counts as having more, so paging ends on the first empty page.
        return !getElements().isEmpty();
    }
}
