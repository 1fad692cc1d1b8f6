package com.tellavan.dating.manager.itemsgetter;

import com.tellavan.dating.api.ApiConfig;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.ui.activity.UserBlockedActivity;

/**
 * A paged list loader as the scroll listeners drive it.
 */
public interface IGetItemsManager {

    void getItems();

    /** Loads from startOffset while nothing is loaded yet, then from the loaded count. */
    void getItems(int startOffset);

    void getItemsReload();

    boolean isHasMore();

    boolean isLoading();

    /**
     * A blocked or deleted account ends the session on the blocked screen, as WebCallback does;
     * other codes only end the page with an error.
     */
    default void processErrors(BaseResponse response) {
        int code = response.getCode();
        if (code == ApiConfig.ErrorCodes.ERR_CODE_BLOCKED || code == ApiConfig.ErrorCodes.ERR_CODE_DELETED) {
            BaseApplication.isUserBlocked = true;
            BaseApplication.getAppContext().startActivity(UserBlockedActivity.createIntent(response.getUserID()));
        }
    }
}
