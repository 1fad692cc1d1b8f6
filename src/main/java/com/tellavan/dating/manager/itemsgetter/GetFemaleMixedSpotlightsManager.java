/*
 * Pages through spotlight meetings with GetMixedItemsManager, whose getCall variant also takes an
 * isMixed flag that goes straight to WebApi.getMixedSpotLight. getItemsThread returns the
 * GetItemsThread nested in GetItemsManager, built with SpotLightResp.class, the same type
 * getElements and isHasMore unpack. For each meeting, preloadForElementOnUiThread requests the
 * user's circle avatar and then every photo at the 500 size.
 */
package com.tellavan.dating.manager.itemsgetter;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.tellavan.dating.R;
import com.tellavan.dating.api.WebApi;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.config.PhotoSize;
import com.tellavan.dating.image.FixedBlurTransformation;
import com.tellavan.dating.image.ImageLoaderHelper;
import com.tellavan.dating.manager.common.LoadingInterface;
import com.tellavan.dating.model.Meeting;
import com.tellavan.dating.model.Photos;
import com.tellavan.dating.model.server.SpotLightResp;

import java.util.ArrayList;

import retrofit2.Call;
import com.tellavan.dating.manager.itemsgetter.GetItemsManager.GetItemsThread;

public class GetFemaleMixedSpotlightsManager extends GetMixedItemsManager<Meeting, SpotLightResp> {

    /**
     * Kept so the preload can read the avatar dimension from the activity's resources.
     */
    private Activity activity;

    public GetFemaleMixedSpotlightsManager(Activity activity,
                                           LoadingInterface<Meeting> loadingListener) {
        super(activity, loadingListener);
        this.activity = activity;
    }

    @Override
    public GetItemsThread getItemsThread() {
        return new GetItemsThread(SpotLightResp.class);
    }

    @Override
    protected Call<BaseResponse<JsonElement>> getCall(boolean isMixed, int limit, int offset) {
        return WebApi.getInstance().getMixedSpotLight(isMixed, limit, offset);
    }

    @Override
    protected void preloadForElementOnUiThread(Meeting elem) {

        // The circle avatar's width and height both come from the avatar_small_size dimension.
        int avatarSize = activity.getResources().getDimensionPixelSize(R.dimen.avatar_small_size);
        ImageLoaderHelper.getInstance().setCircleAvatar(elem.getUser(), null, true,
                avatarSize, avatarSize, null, false, 0,
                null, null);

        // With an empty photo list the loop below does nothing and only the avatar is requested.
        Photos photos = elem.getUser().getPhotos();

        // Each photo's URL comes from getUrlAuto with the hidden status and the self-user and man
        // flags, and PhotoSize.getPhotoUrl then applies the 500 size.
        int hiddenStatus = elem.getUser().getHiddenStatus();
        // Built once per meeting rather than once per photo, and it goes unused when the photo
        // list is empty.
        FixedBlurTransformation blurTransformation = new FixedBlurTransformation(50);
        for (int photoIndex = 0; photoIndex < photos.size(); photoIndex++) {

            String url = PhotoSize.getPhotoUrl(photos.get(photoIndex)
                            .getUrlAuto(hiddenStatus, elem.getUser().isSelfUser(), elem.getUser().isMan()),
                    PhotoSize.PHOTO_SIZE_500);
            // Only the first photo is preloaded blurred
            ImageLoaderHelper.getInstance().loadAndDisplayImage(url, null,
                    null, null, 0, true, 0,
                    (photoIndex == 0) ? blurTransformation : null, null, null,
                    5, photos.get(photoIndex).isModerated());
        }
    }

    @Override
    protected void logAboutObject(StringBuilder stringBuilder, Meeting elem) {
        stringBuilder.append("id = ");
        stringBuilder.append(elem.getId());
        stringBuilder.append(" avatar url");
        stringBuilder.append(elem.getPhotoUrl());
    }

    @Override
    protected ArrayList<Meeting> getElements(SpotLightResp listItemsDataResp) {
        return listItemsDataResp.getElements();
    }

    @Override
    protected boolean isHasMore(SpotLightResp listItemsDataResp) {
        return listItemsDataResp.isHasMore();
    }
}
