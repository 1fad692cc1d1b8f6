package unnamed;

import com.google.gson.JsonElement;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.server.ListItemsDataUsersResp;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Callbacks of the roulette search request. apply reads one page of users into the controller's
 * queue (users already shown or queued are skipped) and tells whether the page had users; accept
 * handles a failed request by retrying.
 */
public final class SearchCallback implements Function, Consumer {
    public final RouletteSearchController controller;

    public SearchCallback(RouletteSearchController controller) {
        this.controller = controller;
    }

    @Override
    public Object apply(Object value) {
        BaseResponse response = (BaseResponse) value;
        RouletteSearchController controller = this.controller;
        if (!response.isSuccess() || response.getData() == null) {
            return false;
        }
        ListItemsDataUsersResp page = AppCache.gson.fromJson((JsonElement) response.getData(), ListItemsDataUsersResp.class);
        if (page == null || page.getElements() == null || page.getElements().isEmpty()) {
            return false;
        }
        ArrayList queued = controller.pendingUsers != null ? new ArrayList(controller.pendingUsers) : new ArrayList();
        for (User user : page.getElements()) {
            if (user != null && !controller.shownUsers.contains(user) && !queued.contains(user)) {
                queued.add(user);
            }
        }
        controller.pendingUsers = queued;
        return true;
    }

    @Override
    public void accept(Object value) {
        Throwable error = (Throwable) value;
        AppMessageLogger.d(String.valueOf(error));
        this.controller.setVisibleState(false);
        this.controller.retrySearch();
    }
}
