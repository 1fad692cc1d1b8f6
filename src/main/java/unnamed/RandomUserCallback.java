package unnamed;

import com.google.gson.JsonElement;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.model.server.ListItemsDataUsersResp;
import com.tellavan.dating.model.User;
import com.tellavan.dating.util.LogUtil;

import java.util.ArrayList;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Callbacks of the random users request. Kind 0 maps the response to its users (an empty list
 * when it failed), 1 runs on subscribe, 2 after the request ended, 3 takes the users and 4 the
 * error.
 */
public final class RandomUserCallback implements Function, Consumer, Action {
    public final RandomUserDialog dialog;
    public final int kind;

    public RandomUserCallback(RandomUserDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        BaseResponse response = (BaseResponse) value;
        ArrayList<User> users = new ArrayList<>();
        if (response.isSuccess() && response.getData() != null) {
            ListItemsDataUsersResp resp = AppCache.gson.fromJson((JsonElement) response.getData(), ListItemsDataUsersResp.class);
            if (resp != null && resp.getElements() != null) {
                users.addAll(resp.getElements());
            }
        }
        return users;
    }

    @Override
    public void run() {
        this.dialog.notifyPropertyChanged(0);
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 1:
                // The request is starting: nothing is shown until users arrive.
                break;
            case 3: {
                ArrayList<User> users = (ArrayList<User>) value;
                if (users.isEmpty()) {
                    this.dialog.retryOrClose();
                    return;
                }
                this.dialog.retryCount = 0;
                this.dialog.requestPage++;
                this.dialog.users = users;
                if (this.dialog.animationStarted) {
                    this.dialog.nextUser();
                } else {
                    this.dialog.showRandomAvatar();
                }
                break;
            }
            default: {
                Throwable error = (Throwable) value;
                LogUtil.e("RandomUserDialog", "users request failed: " + error);
                this.dialog.retryOrClose();
                break;
            }
        }
    }
}
