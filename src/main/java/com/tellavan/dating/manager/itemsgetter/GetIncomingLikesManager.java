/*
 * Pages through users from WebApi.getMyVotesRx with GetRxItemsManager, using
 * ListItemsDataUsersResp as the page type. getCall returns one Single per page, and getElements
 * and isHasMore unpack each page. logAboutObject describes a user by id and fixed avatar URL.
 */
package com.tellavan.dating.manager.itemsgetter;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.tellavan.dating.api.WebApi;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.manager.itemsgetter.rx.GetRxItemsManager;
import com.tellavan.dating.manager.itemsgetter.rx.LoadingRxInterface;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.server.ListItemsDataUsersResp;

import io.reactivex.Single;

import java.util.ArrayList;

public class GetIncomingLikesManager
        extends GetRxItemsManager<User, ListItemsDataUsersResp> {

    public GetIncomingLikesManager(Activity activity,
                                   LoadingRxInterface<User> loadingListener) {
        super(activity, loadingListener, ListItemsDataUsersResp.class);
    }

    @Override
    protected Single<BaseResponse<JsonElement>> getCall(int limit, int offset) {
        return WebApi.getInstance().getMyVotesRx(limit, offset);
    }

    @Override
    protected void preloadForElementOnUiThread(User elem) {

    }

    @Override
    protected void logAboutObject(StringBuilder stringBuilder, User elem) {
        // Each entry is newline-terminated, so every user gets its own line in the shared builder.
        stringBuilder.append("id = ");
        stringBuilder.append(elem.getId());
        stringBuilder.append(" avatar url = ");
        stringBuilder.append(elem.getAvatarFixed());
        stringBuilder.append("\n");
    }

    @Override
    protected ArrayList<User> getElements(ListItemsDataUsersResp listItemsDataResp) {
        return listItemsDataResp.getElements();
    }

    @Override
    protected boolean isHasMore(ListItemsDataUsersResp listItemsDataResp) {
        return listItemsDataResp.isHasMore();
    }

    @Override
    public boolean isHasMore() {
        return hasMore && !error;
    }
}
