/*
 * Supplies the Rx paging base with mutual-like users. Each page comes from getMyMutualLikesRx and
 * is parsed as ListItemsDataUsersResp, and each user's avatar is preloaded at the 150 square size.
 */
package com.tellavan.dating.manager.itemsgetter;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.tellavan.dating.api.WebApi;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.config.PhotoSize;
import com.tellavan.dating.image.ImageLoaderHelper;
import com.tellavan.dating.manager.itemsgetter.rx.GetRxItemsManager;
import com.tellavan.dating.manager.itemsgetter.rx.LoadingRxInterface;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.server.ListItemsDataUsersResp;

import io.reactivex.Single;

import java.util.ArrayList;

public class GetMatchesManager extends GetRxItemsManager<User, ListItemsDataUsersResp>{

    public GetMatchesManager(Activity activity, LoadingRxInterface<User> loadingInterface) {
        // The response class is handed to the base so that pages can be parsed into
        // ListItemsDataUsersResp.
        super(activity, loadingInterface, ListItemsDataUsersResp.class);
    }

    @Override
    protected Single<BaseResponse<JsonElement>> getCall(int limit, int offset) {
        // Returns a Single rather than a Retrofit Call, and the third argument is 1 on every
        // request.
        return WebApi.getInstance().getMyMutualLikesRx(limit, offset, 1);
    }

    @Override
    protected void logAboutObject(StringBuilder sb, User meeting) {
        // Each entry ends with a newline, so the log shows one user per line.
        sb.append("id = ").append(meeting.getId()).append(" avatar url = ").append(meeting.getAvatarFixed()).append("\n");
    }

    @Override
    protected void preloadForElementOnUiThread(User meeting) {
        // Preloads only the avatar, at the 150 square size, and passes the avatar's moderation
        // flag with it.
        ImageLoaderHelper.getInstance().loadAndDisplayImage(
                meeting.getAvatar(PhotoSize.PHOTO_SIZE_150SQ),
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
                meeting.isAvatarModerated()
        );
    }

    @Override
    protected ArrayList<User> getElements(ListItemsDataUsersResp data) {
        return data.getElements();
    }

    @Override
    protected boolean isHasMore(ListItemsDataUsersResp data) {
        return data.isHasMore();
    }
}
