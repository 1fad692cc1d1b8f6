/*
 * Handles one page of users for ShopViewModel in an RxJava chain. As a Function, apply parses a
 * BaseResponse, drops users already shown or pending, preloads their avatars, appends them to
 * pendingUsers and returns TRUE or FALSE. As a Consumer, accept takes that Boolean when kind is 1
 * and a Throwable for any other kind. It then requests another page, shows the next user, or calls
 * retryFetch.
 */
package unnamed;

import com.tellavan.dating.config.PhotoSize;
import com.google.gson.JsonElement;
import android.os.Bundle;

import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.image.ImageLoaderHelper;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.server.ListItemsDataUsersResp;

import java.util.ArrayList;
import java.util.Objects;

public final class MessageListLoader implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {
    /**
     * 1 makes accept expect the Boolean from apply; any other value makes it expect an error
     * Throwable.
     */
    public final int kind;
    public final ShopViewModel viewModel;

    public MessageListLoader(ShopViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object data) {
        BaseResponse response = (BaseResponse) data;

        if (response.isSuccess()) {
            ListItemsDataUsersResp usersResp;
            try {
                usersResp = AppCache.gson.fromJson((JsonElement)response.getData(), ListItemsDataUsersResp.class);
                // A missing body counts as no more pages. retryEnabled mirrors hasMore, and
                // reaching the end logs an analytics event that carries the current offset.
                boolean hasMore = usersResp != null && usersResp.isHasMore();
                this.viewModel.retryEnabled = hasMore;
                if (!hasMore) {
                    Bundle bundle = new Bundle();
                    bundle.putString("offset", String.valueOf(this.viewModel.offset));
                    Analytics.logEvent(BaseApplication.instance.getApplicationContext(), AppEvent.FTF_O_OVER, bundle);
                }
            } catch (Exception e) {
                // A parse failure is reported together with the raw data; if that call returns,
                // apply yields null instead of a Boolean.
                MultiModeCallback.throwWithError(new StringBuilder().append("responseData not valid for ").append(ListItemsDataUsersResp.class), response.getData(), e);
                return null;
            }

            if (usersResp != null && usersResp.getElements() != null) {
                ArrayList<User> elements = usersResp.getElements();
                // Holding the view model's monitor makes the check against pendingUsers and the
                // append to it a single step.
                synchronized (this.viewModel) {
                    ArrayList<User> ids = new ArrayList<>();
                    int size = elements.size();

                    for (int i = 0; i < size; i++) {
                        User user = elements.get(i);
                        // Keeps a user only if it is non-null, its id is not in shownUserIds, and
                        // it is not already pending. The contains check is skipped while
                        // pendingUsers is null or empty.
                        if (user != null && !this.viewModel.shownUserIds.contains(user.getId()) && (this.viewModel.pendingUsers == null || this.viewModel.pendingUsers.size() == 0 || !this.viewModel.pendingUsers.contains(user))) {
                            ids.add(user);
                        }
                    }

                    Objects.toString(this.viewModel.shownUserIds);
                    int logLevel = LogConfig.level;
                    AppUtils4.touchUsers(ids);
                    int count = ids.size();

                    for (int i = 0; i < count; i++) {
                        User user = ids.get(i);
                        if (user == null) {
                            logLevel = LogConfig.level;
                            continue;
                        }
                        // Requests both avatar sizes before display, passing along each user's
                        // moderation flag.
                        ImageLoaderHelper.getInstance().loadUrl(user.getAvatar(PhotoSize.PHOTO_SIZE_1024), null, null, null, user.isAvatarModerated());
                        ImageLoaderHelper.getInstance().loadUrl(user.getAvatar(PhotoSize.PHOTO_SIZE_500_888), null, null, null, user.isAvatarModerated());
                    }

                    // The first accepted page becomes the pending list itself; later pages are
                    // appended to it.
                    if (this.viewModel.pendingUsers == null) {
                        this.viewModel.pendingUsers = ids;
                        AppUtils4.touchUsers(ids);
                        logLevel = LogConfig.level;
                    } else {
                        this.viewModel.pendingUsers.addAll(ids);
                        AppUtils4.touchUsers(this.viewModel.pendingUsers);
                        logLevel = LogConfig.level;
                    }
                }

                return Boolean.TRUE;
            }
        }

        // FALSE covers both an unsuccessful response and a response with no element list.
        return Boolean.FALSE;
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 1:
                if ((Boolean) value) {
                    this.viewModel.retryCount = 0;
                    if (this.viewModel.pendingUsers != null) {
                        // With fewer than 20 pending users, offset goes from 0 to 20 and
                        // fetchUsers(true) runs, repeating apply and accept until at least 20 are
                        // pending. Offset then resets to 0, and if no user is current the next one
                        // is shown.
                        if (this.viewModel.pendingUsers.size() < 20) {
                            this.viewModel.offset += 20;
                            this.viewModel.fetchUsers(true);
                        } else {
                            this.viewModel.offset = 0;
                            this.viewModel.retryEnabled = true;
                            this.viewModel.setVisibleState(false);
                            if (this.viewModel.currentUser == null) {
                                this.viewModel.showNextUser();
                            }
                        }
                    }
                } else {
                    // A FALSE result and an error in the default branch end the same way:
                    // setVisibleState(false), then retryFetch.
                    this.viewModel.setVisibleState(false);
                    this.viewModel.retryFetch();
                }
                return;
            default:
                {
                    Throwable error = (Throwable) value;
                    Objects.toString(error);
                    AppMessageLogger.d(error.toString());
                    this.viewModel.setVisibleState(false);
                    this.viewModel.retryFetch();
                    return;
                }
        }
    }
}
