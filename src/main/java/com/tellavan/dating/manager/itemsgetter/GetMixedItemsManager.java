package com.tellavan.dating.manager.itemsgetter;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.manager.common.LoadingInterface;

import retrofit2.Call;

/**
 * GetItemsManager whose list comes in two orders: the plain one, or the mixed one when isMixed is
 * set. Every page request passes the current flag on to getCall, so the flag should be changed
 * before a reload, not in the middle of paging.
 */
public abstract class GetMixedItemsManager<T, Resp> extends GetItemsManager<T, Resp> {

    private volatile boolean isMixed;

    public GetMixedItemsManager(Activity activity, LoadingInterface<T> loadingInterface) {
        super(activity, loadingInterface);
    }

    public boolean isMixed() {
        return isMixed;
    }

    public void setMixed(boolean isMixed) {
        this.isMixed = isMixed;
    }

    @Override
    protected final Call<BaseResponse<JsonElement>> getCall(int limit, int offset) {
        return getCall(isMixed, limit, offset);
    }

    protected abstract Call<BaseResponse<JsonElement>> getCall(boolean isMixed, int limit, int offset);
}
