package unnamed;

import android.app.Activity;

import com.tellavan.dating.api.WebApi;
import com.tellavan.dating.api.WebCallback;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.server.UserData;

import java.util.ArrayList;

/**
 * Loads one user (userId) from the server and hands that user's photos to the listener. Nothing
 * is handed over when the request fails, the answer carries no user, or the screen is gone.
 */
public final class UserLoader {
    public final Activity activity;
    public final FragmentEventListener listener;
    public String userId;

    public UserLoader(Activity activity, FragmentEventListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void load() {
        if (userId == null) {
            return;
        }
        WebApi.getInstance().getUser(userId, new WebCallback<BaseResponse<UserData>>() {
            @Override
            public void success(BaseResponse<UserData> result) {
                if (activity == null || activity.isFinishing() || !result.isSuccess() || result.getData() == null) {
                    return;
                }
                User user = result.getData().getUser();
                if (user != null && user.getPhotos() != null) {
                    listener.onLoaded(new ArrayList(user.getPhotos()));
                }
            }
        });
    }
}
