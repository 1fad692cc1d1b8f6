package unnamed;

import android.content.Intent;

import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.server.UserData;
import com.tellavan.dating.ui.activity.ChatActivity;
import com.tellavan.dating.ui.activity.MainActivity;

import retrofit2.Call;

/**
 * The sender of a push that MainActivity opened with: once the user is loaded, the start tab is
 * selected and the chat with the sender opens. Mode 0 is a message push, mode 1 a call push
 * without its channel; both open the chat.
 */
public final class NotificationUserCallback extends BaseResponseCallback {
    public final MainActivity activity;
    public final boolean showTrial;
    public final int startMenuItem;
    public final int mode;

    public NotificationUserCallback(MainActivity activity, boolean showTrial, int startMenuItem, int mode) {
        this.activity = activity;
        this.showTrial = showTrial;
        this.startMenuItem = startMenuItem;
        this.mode = mode;
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        super.onFailure(call, th);
        activity.setProgressVisible(false);
        activity.selectNavItem(startMenuItem);
    }

    @Override
    public final void success(Object obj) {
        BaseResponse response = (BaseResponse) obj;
        activity.setProgressVisible(false);
        activity.selectNavItem(startMenuItem);
        if (response == null || !response.isSuccess() || response.getData() == null) {
            return;
        }
        User user = ((UserData) response.getData()).getUser();
        if (user == null) {
            return;
        }
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("contact", AppCache.gson.toJson(user));
        if (showTrial) {
            intent.putExtra("showTrial", true);
        }
        activity.startActivity(intent);
    }
}
