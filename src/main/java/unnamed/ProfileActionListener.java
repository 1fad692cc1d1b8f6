package unnamed;

import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.model.server.UserData;
import com.tellavan.dating.ui.fragment.profile.ProfileFragment;

/**
 * Action of the profile screen's refresh timer: once the timer fires, the profile is shown again
 * from the current user data. A profile opened by id alone first asks the server for its user
 * (get-user); a user the server no longer gives (deleted or blocked) closes the screen with the
 * server's message.
 */
public final class ProfileActionListener implements Finishable {
    public final ProfileFragment fragment;

    public ProfileActionListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void finish() {
        if (fragment.isAdded()) {
            if (fragment.user == null && fragment.userId != null) {
                ApiClient.setPrivacy(fragment.userId, new BaseResponseCallback() {
                    @Override
                    public void success(Object response) {
                        BaseResponse<UserData> resp = (BaseResponse<UserData>) response;
                        if (resp.isSuccess() && resp.getData().getUser() != null) {
                            fragment.user = resp.getData().getUser();
                            fragment.showUser();
                        } else {
                            AppMessageLogger.showMessage(resp.getMsg());
                            fragment.closeActivity();
                        }
                    }
                });
                return;
            }
            fragment.updateProfile(false);
        }
    }
}
