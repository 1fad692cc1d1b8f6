/*
 * Loads spotlight meetings through the base paging thread, parsing each page as SpotLightResp. As
 * each page arrives, it queues UI-thread preloads of every photo of each meeting's user at the
 * 1024 size.
 */
package com.tellavan.dating.manager.itemsgetter;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.tellavan.dating.api.WebApi;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.config.PhotoSize;
import com.tellavan.dating.image.ImageLoaderHelper;
import com.tellavan.dating.manager.common.LoadingInterface;
import com.tellavan.dating.model.Meeting;
import com.tellavan.dating.model.Photos;
import com.tellavan.dating.model.server.SpotLightResp;

import java.util.ArrayList;

import retrofit2.Call;

public class GetMaleMeetingsManager extends GetItemsManager<Meeting, SpotLightResp> {

    private Activity activity;

    public GetMaleMeetingsManager(Activity activity, LoadingInterface<Meeting> loadingInterface) {
        super(activity, loadingInterface);

        this.activity = activity;
    }

    @Override
    protected Call<BaseResponse<JsonElement>> getCall(int limit, int offset) {
        return WebApi.getInstance().getListSpotLight(limit, offset);
    }

    @Override
    public GetItemsThread getItemsThread() {
        // Returns a new thread on every call, which the base getItems needs because it starts one
        // thread per run.
        return new GetItemsThread(SpotLightResp.class);
    }

    @Override
    protected void logAboutObject(StringBuilder sb, Meeting meeting) {
        sb.append("id = ").append(meeting.getId()).append(" photo url: ").append(meeting.getUser().getPhotos());
    }

    @Override
    protected void preloadForElementOnUiThread(Meeting meeting) {
        Photos photos = meeting.getUser().getPhotos();

        // Runs on the UI thread through the base preloadElements and makes one loader request per
        // photo, so a meeting whose user has three photos queues three loads.
        for (int i = 0; i < photos.size(); i++) {

            // The URL is derived from the photo together with its user, then sized to
            // PHOTO_SIZE_1024.
            String photoUrl = PhotoSize.getPhotoUrl(photos.get(i).getUrlAuto(meeting.getUser()), PhotoSize.PHOTO_SIZE_1024);

            // The moderation flag of the photo is passed as the last argument, so each load
            // carries that photo's own flag.
            ImageLoaderHelper.getInstance().loadAndDisplayImage(
                    photoUrl,
                    null,
                    null,
                    null,
                    0,
                    true,
                    0,
                    null,
                    null,
                    null,
                    5,
                    photos.get(i).isModerated()
            );
        }
    }

    @Override
    protected ArrayList<Meeting> getElements(SpotLightResp data) {
        return data.getElements();
    }

    @Override
    protected boolean isHasMore(SpotLightResp data) {
        // Paging stops as soon as a server page reports that there are no more items.
        return data.isHasMore();
    }
}
