/*
 * Pages through users available for calls with the RxJava-based GetRxItemsManager, which gets
 * ListItemsDataUsersResp as the page type in its constructor. getCall returns one Single per page,
 * and getElements and isHasMore unpack each page. preloadForElementOnUiThread requests each user's
 * avatar at the 1024 size. The flow matches GetAvailableForCallsRxManager and differs only in log
 * tag, log level and preload photo size.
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

public class GetAvailableForCallsRxFTFManager extends GetRxItemsManager<User, ListItemsDataUsersResp> {

    public GetAvailableForCallsRxFTFManager(Activity activity,
                                            LoadingRxInterface<User> loadingListener) {
        super(activity, loadingListener, ListItemsDataUsersResp.class);
    }

    @Override
    protected Single<BaseResponse<JsonElement>> getCall(int limit, int offset) {
        // The ENABLE_LOG check skips building the limit and offset string entirely when logging is
        // off.
        if (BuildConfig.ENABLE_LOG) {
            LogUtil.v("faceToFaceTag", "WebApi getAvailableForCallsRx -> limit " + limit + ", offset " + offset);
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
        // Only the 1024-size avatar URL and the avatar moderation flag are passed here; the view
        // and listener arguments stay null.
        ImageLoaderHelper.getInstance().loadAndDisplayImage(elem.getAvatar(PhotoSize.PHOTO_SIZE_1024), null,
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
