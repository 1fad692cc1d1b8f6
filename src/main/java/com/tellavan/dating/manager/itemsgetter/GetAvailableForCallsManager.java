/*
 * Pages through the users available for calls using the callback-based GetItemsManager. getCall
 * builds one Retrofit request per page from a limit and an offset, and getItemsThread names
 * ListItemsDataUsersResp as the response type. getElements and isHasMore then read the users and
 * the has-more flag out of each page.
 */
package com.tellavan.dating.manager.itemsgetter;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.tellavan.dating.api.WebApi;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.manager.common.LoadingInterface;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.server.ListItemsDataUsersResp;

import java.util.ArrayList;

import retrofit2.Call;

public class GetAvailableForCallsManager
        extends GetItemsManager<User, ListItemsDataUsersResp> {

    public GetAvailableForCallsManager(Activity activity,
                                       LoadingInterface<User> loadingListener) {
        super(activity, loadingListener);
    }

    @Override
    public GetItemsThread getItemsThread() {
        return new GetItemsThread(ListItemsDataUsersResp.class);
    }

    @Override
    protected Call<BaseResponse<JsonElement>> getCall(int limit, int offset) {
        return WebApi.getInstance().getAvailableForCalls(limit, offset);
    }

    @Override
    protected void preloadForElementOnUiThread(User elem) {

    }

    @Override
    protected void logAboutObject(StringBuilder stringBuilder, User elem) {
        stringBuilder.append("id = ");
        stringBuilder.append(elem.getId());
        stringBuilder.append(" avatar url = ");
        stringBuilder.append(elem.getCardAvatar());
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
