/*
 * Pages through the chat contact list with GetRxItemsManager, using ListItemsDataChatsResp as the
 * page type, and can be limited to favourites. getCall builds each page's Single and getElements
 * unpacks the contacts. isHasMore keeps two flags that let paging go on past the first page
 * reporting no more items, and getItemsReload clears those flags before restarting. The
 * background-init, preload and element-logging hooks are empty.
 */
package com.tellavan.dating.manager.itemsgetter;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.tellavan.dating.api.WebApi;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.manager.itemsgetter.rx.GetRxItemsManager;
import com.tellavan.dating.manager.itemsgetter.rx.LoadingRxInterface;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.server.ListItemsDataChatsResp;

import io.reactivex.Single;

import java.util.ArrayList;

public class GetChatsManager extends GetRxItemsManager<Contact, ListItemsDataChatsResp> {

    /**
     * Fixed at construction; getCall sends it to the server as 1 or 0.
     */
    private boolean isOnlyFavourites = false;

    /**
     * Set by isHasMore and cleared only by getItemsReload, so both flags persist across all pages
     * of one load.
     */
    private boolean isFirstAnswerEmpty = false;
    private boolean isSecondAnswerEmpty = false;

    public GetChatsManager(Activity activity,
                           LoadingRxInterface<Contact> loadingListener) {
        super(activity, loadingListener, ListItemsDataChatsResp.class);
    }

    public GetChatsManager(Activity activity,
                           LoadingRxInterface<Contact> loadingListener,
                           boolean isOnlyFavourites) {
        super(activity, loadingListener, ListItemsDataChatsResp.class);
        this.isOnlyFavourites = isOnlyFavourites;
    }

    @Override
    protected void logAboutObject(StringBuilder stringBuilder, Contact elem) {
        stringBuilder
                .append("name = ")
                .append(elem.getName())
                .append("id = ")
                .append(elem.getUserID())
                .append(" avatar url:")
                .append(elem.getAvatarFixed());
    }

    @Override
    protected void preloadForElementOnUiThread(Contact elem) {

    }

    @Override
    protected ArrayList<Contact> getElements(ListItemsDataChatsResp listItemsDataResp) {
        return listItemsDataResp.getElements();
    }

    @Override
    protected boolean isHasMore(ListItemsDataChatsResp listItemsDataResp) {
        // Loading stops only after two consecutive responses report no more items
        if (!isFirstAnswerEmpty) isFirstAnswerEmpty = !listItemsDataResp.isHasMore();
        else isSecondAnswerEmpty = !listItemsDataResp.isHasMore();

        // Trace: for pages reporting hasMore false, true, false, the first page sets the first
        // flag, and the second flag then takes false and then true, so the results are true, true,
        // false. If a page reports hasMore true before any false, both flags stay unset and the
        // result is true.
        if (isFirstAnswerEmpty && isSecondAnswerEmpty) return false;

        return true;
    }

    @Override
    protected void initElementsInBackgroundOnLoaded(ArrayList<Contact> elements) {

    }

    @Override
    public void getItemsReload() {
        // Without this reset the first flag could still be set from the previous load, and the
        // first page reporting no more items would end paging at once.
        isFirstAnswerEmpty = false;
        isSecondAnswerEmpty = false;
        super.getItemsReload();
    }

    @Override
    protected void initElementsInBackgroundOnStep(ArrayList<Contact> elements) {

    }

    @Override
    protected void logElements(ArrayList<Contact> elements) {

    }

    @Override
    protected Single<BaseResponse<JsonElement>> getCall(int limit, int offset) {
        return WebApi.getInstance().getChatsRx(limit, offset,
                1, isOnlyFavourites ? 1 : 0);
    }
}
