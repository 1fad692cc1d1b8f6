/*
 * Paged user-list loader with two modes chosen by the constructor: mode 1, built for
 * OnlineFragment, runs a user search filtered by the current user's preferences, and mode 0
 * fetches users available for calls. loadPage issues each page request, and extractItems and
 * extractHasMore read the response as a ListItemsDataUsersResp in both modes. In mode 1, bindItem
 * loads each user's avatar.
 */
package unnamed;

import com.tellavan.dating.config.PhotoSize;
import androidx.fragment.app.FragmentActivity;

import android.app.Activity;

import com.tellavan.dating.image.ImageLoaderHelper;
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.server.ListItemsDataUsersResp;
import com.tellavan.dating.ui.fragment.chats.OnlineFragment;

import com.tellavan.dating.config.Constants;

import java.util.ArrayList;
import io.reactivex.Single;

public final class OnlineUsersPager
extends ListLoader {
    public final int mode;

    public OnlineUsersPager(FragmentActivity mainActivity, OnlineFragment onlineFragment) {
        super(mainActivity, onlineFragment, ListItemsDataUsersResp.class);
        this.mode = 1;
        this.paginated = true;
    }

    public OnlineUsersPager(Activity activity, MessageListener callback, Class itemClass) {
        super(activity, callback, itemClass);
        this.mode = 0;
        this.paginated = true;
    }

    @Override
    public final Single loadPage(int limit, int page) {
        // Each switch in this class lists default first and then an empty case 0 that falls out of
        // the switch, so the code after the switch is the mode-0 path and the default block serves
        // every other mode, including 1.
        switch (this.mode) {
            default: {
                User user = AppCache.instance.getCurrentUser();
                // With no current user the search falls back to gender U and ages 18 to 80.
                String gender = "U";
                int ageFrom = 18;
                int ageTo = 80;
                if (user != null) {
                    gender = com.tellavan.dating.config.Constants.Model.getTraditionLookFor(user.getGender());
                    // The saved range is clamped into 18..80: a saved 16..95 is sent as 18..80,
                    // while 25..40 passes unchanged.
                    ageFrom = Math.max(user.getSearch().getAgeFrom(), 18);
                    ageTo = Math.min(user.getSearch().getAgeTo(), 80);
                }
                ApiClient apiClient = ApiClient.apiClientInstance;
                // Requests pages of limit (ListLoader.PAGE_SIZE, 20).
                return apiClient.api.search(ApiClient.getCookie(), 2, "android_app2", gender, ageFrom, ageTo, limit, page, 1);
            }
            case 0: 
        }
        ApiClient apiClient = ApiClient.apiClientInstance;
        return apiClient.api.getAvailableForCalls2(ApiClient.getCookie(), "android_app2", limit, page);
    }

    public final ArrayList extractItems(Object object) {
        switch (this.mode) {
            default: {
                return ((ListItemsDataUsersResp)object).getElements();
            }
            case 0: 
        }
        // Both modes cast the response to ListItemsDataUsersResp, so mode 0 also throws
        // ClassCastException on any other response type.
        return ((ListItemsDataUsersResp)object).getElements();
    }

    public final boolean extractHasMore(Object object) {
        switch (this.mode) {
            default: {
                return ((ListItemsDataUsersResp)object).isHasMore();
            }
            case 0: 
        }
        return ((ListItemsDataUsersResp)object).isHasMore();
    }

    public boolean isHasMore() {
        switch (this.mode) {
            default: {
                return this.hasMore;
            }
            case 0: 
        }
        // In mode 0 no further page is reported while a load is in flight; other modes return
        // hasMore as it is.
        if (!this.hasMore || this.loading) {
            return false;
        }
        return true;
    }

    public final void bindItem(Object object) {
        switch (this.mode) {
            default: {
                CommonUser user = (User)object;
                // The avatar is requested at the 150 square photo size, and the user's moderation
                // flag is passed to the loader.
                ImageLoaderHelper.getInstance().loadWithResourcePlaceholder(user.getAvatar(PhotoSize.PHOTO_SIZE_150SQ), null, null, null, 0, true, null, null, null, user.isAvatarModerated());
                return;
            }
            case 0: 
        }
        object = (User)object;
    }
}
