/*
 * Drives RandomUserDialog's paged user loading, with one object playing several RxJava roles.
 * apply maps a server response to TRUE when it parsed a page and merged it into owner.users.
 * accept, chosen by mode, reacts to the subscription, to that Boolean or to an error. run calls
 * owner.loadUsers.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.server.ListItemsDataUsersResp;

import java.util.ArrayList;
import java.util.Objects;

public final class PageLoadCallback implements io.reactivex.functions.Consumer, io.reactivex.functions.Function, io.reactivex.functions.Action, UiTask {
    public final RandomUserDialog owner;
    /**
     * Mode 1 handles the subscription and 3 the Boolean from apply; any other value treats the
     * input as a Throwable.
     */
    public final int mode;

    public PageLoadCallback(RandomUserDialog owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.loadUsers();
    }

    @Override
    public final Object apply(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        if (baseResponse.isSuccess()) {
            ListItemsDataUsersResp listItemsDataUsersResp;
            try {
                listItemsDataUsersResp = (ListItemsDataUsersResp) AppCache.gson.fromJson((JsonElement) baseResponse.getData(), ListItemsDataUsersResp.class);
            } catch (Exception e) {
                StringBuilder sb = new StringBuilder("responseData not valid for ");
                sb.append(ListItemsDataUsersResp.class);
                // Parse failures go to MultiModeCallback.throwWithContext with the message and the
                // raw data; null is returned only if that call returns.
                MultiModeCallback.throwWithContext(sb, baseResponse.getData(), e);
                return null;
            }
            if (listItemsDataUsersResp != null && listItemsDataUsersResp.getElements() != null) {
                ArrayList<User> elements = listItemsDataUsersResp.getElements();
                RandomUserDialog randomUserDialog = this.owner;
                ArrayList users = randomUserDialog.users;
                if (users == null) {
                    // The parsed list object itself becomes owner.users, so later pages are
                    // appended to it.
                    randomUserDialog.users = elements;
                } else {
                    users.addAll(elements);
                }
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.mode;
        RandomUserDialog randomUserDialog = this.owner;
        switch (i) {
            case 1: {
                SubscriptionHandle subscription = (SubscriptionHandle) obj;
                randomUserDialog.onSubscribed();
                return;
            }
            case 3:
                // A TRUE result resets retryCount to 0, while FALSE and errors both end in
                // retryOrClose.
                if (((Boolean) obj).booleanValue()) {
                    int tag = AppConstants.TAG;
                    randomUserDialog.retryCount = 0;
                    ArrayList users = randomUserDialog.users;
                    if (users != null && users.size() > 0) {
                        // This counts the accumulated total, not the last page. With 12 users
                        // held, requestPage grows by 30 and another page is fetched; once 37 are
                        // held, nextUser runs. An empty or null list does nothing.
                        if (randomUserDialog.users.size() < 30) {
                            randomUserDialog.requestPage += 30;
                            randomUserDialog.subscribeToUsers();
                            return;
                        }
                        randomUserDialog.nextUser();
                        return;
                    }
                    return;
                }
                int tag = AppConstants.TAG;
                randomUserDialog.retryOrClose();
                return;
            default: {
                Throwable th = (Throwable) obj;
                Objects.toString(th);
                int errorTag = AppConstants.TAG;
                AppMessageLogger.error(th.toString());
                randomUserDialog.retryOrClose();
                return;
            }
        }
    }
}
