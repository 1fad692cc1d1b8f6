/*
 * Fetches pages of users from the search API, filtered by a value derived from the stored self
 * user's gender and by that user's age range, and preloads each user's avatar image on the UI
 * thread.
 */
package com.tellavan.dating.manager.itemsgetter.rx;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.tellavan.dating.api.WebApi;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.config.Constants;
import com.tellavan.dating.config.PhotoSize;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.image.ImageLoaderHelper;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.server.ListItemsDataUsersResp;

import io.reactivex.Single;

import java.util.ArrayList;

public class GetRxSearchManager extends GetRxItemsManager<User, ListItemsDataUsersResp> {

    public GetRxSearchManager(final Activity activity, final LoadingRxInterface<User> loadingInterface) {
        super(activity, loadingInterface, ListItemsDataUsersResp.class);
    }

    @Override
    protected Single<BaseResponse<JsonElement>> getCall(final int limit, final int offset) {
        User userSelf = DataKeeper.getInstance().getUserSelf();
        // Defaults used when no self user is stored.
        String traditionLookFor = "U";
        int ageFrom = 18;
        int ageTo = 80;
        if(userSelf != null) {
            traditionLookFor = Constants.Model.getTraditionLookFor(userSelf.getGender());
            // Clamps the saved range into 18..80, so 16 to 90 becomes 18 to 80.
            ageFrom = Math.max(userSelf.getSearch().getAgeFrom(), 18);
            ageTo = Math.min(userSelf.getSearch().getAgeTo(), 80);
        }
        return WebApi.getInstance().getSearchListRx(traditionLookFor,
                ageFrom,
                ageTo,
                limit,
                offset,
                1
        );
    }

    @Override
    protected void logAboutObject(final StringBuilder elementsIds, final User el) {
        elementsIds.append("id = ").append(el.getId()).append(" avatar url = ").append(el.getAvatarFixed()).append("\n");
    }

    @Override
    protected void preloadForElementOnUiThread(final User el) {
        // Runs once per loaded user, requesting the 150 square avatar.
        ImageLoaderHelper.getInstance().loadAndDisplayImage(
                el.getAvatar(PhotoSize.PHOTO_SIZE_150SQ),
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
                el.isAvatarModerated()
        );
    }

    @Override
    protected ArrayList<User> getElements(ListItemsDataUsersResp dataObject) {
        // Supplies the list appended to loadedItems and the hasMore flag from the parsed response.
        return dataObject.getElements();
    }

    @Override
    protected boolean isHasMore(ListItemsDataUsersResp rp) {
        return rp.isHasMore();
    }
}
