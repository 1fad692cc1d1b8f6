/*
 * Pages through users available for calls as one RxJava Single per page, using GetRxItemsManager
 * with ListItemsDataUsersResp as the page type. getElements and isHasMore read the users and the
 * has-more flag from each page, and logAboutObject describes a user by id and avatar.
 * preloadForElementOnUiThread requests each user's square 150 avatar.
 * GetAvailableForCallsRxFTFManager runs the same flow but logs under another tag and preloads the
 * 1024 size.
 */
package com.tellavan.dating.manager.itemsgetter;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.tellavan.dating.BuildConfig;
import com.tellavan.dating.api.WebApi;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.config.PhotoSize;
import com.tellavan.dating.image.ImageLoaderHelper;
import com.tellavan.dating.manager.itemsgetter.rx.GetRxItemsManager;
import com.tellavan.dating.manager.itemsgetter.rx.LoadingRxInterface;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.server.ListItemsDataUsersResp;
import com.tellavan.dating.util.LogUtil;

import io.reactivex.Single;

import java.util.ArrayList;

public class GetAvailableForCallsRxManager extends GetRxItemsManager<User, ListItemsDataUsersResp> {

    public GetAvailableForCallsRxManager(Activity activity,
                                       LoadingRxInterface<User> loadingListener) {
        super(activity, loadingListener, ListItemsDataUsersResp.class);
    }

    @Override
    protected Single<BaseResponse<JsonElement>> getCall(int limit, int offset) {
        // Guarded by ENABLE_LOG, so the limit and offset string is only built when logging is
        // enabled.
        if (BuildConfig.ENABLE_LOG) {
            LogUtil.d("chatUpdatedTag", "WebApi getAvailableForCallsRx -> limit " + limit + ", offset " + offset);
        }
        return WebApi.getInstance().getAvailableForCallsRx(limit, offset);
    }

    @Override
    protected void logAboutObject(StringBuilder stringBuilder, User elem) {
        stringBuilder.append("id = ");
        stringBuilder.append(elem.getId());
        stringBuilder.append(" avatar url = ");
        stringBuilder.append(elem.getAvatarFixed());
        stringBuilder.append("\n");
    }

    @Override
    protected void preloadForElementOnUiThread(User elem) {
        // The 150SQ avatar URL and its moderation flag are the only image inputs; the view,
        // listener and transformation arguments are null.
        ImageLoaderHelper.getInstance().loadAndDisplayImage(elem.getAvatar(PhotoSize.PHOTO_SIZE_150SQ), null,
                null, null, 0, true, 0, null, null, null,
                5, elem.isAvatarModerated());
    }

    @Override
    protected ArrayList<User> getElements(ListItemsDataUsersResp listItemsDataResp) {
        return listItemsDataResp.getElements();
    }

    @Override
    protected boolean isHasMore(ListItemsDataUsersResp listItemsDataResp) {
        return listItemsDataResp.isHasMore();
    }
}
