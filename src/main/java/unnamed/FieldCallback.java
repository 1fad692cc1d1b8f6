package unnamed;

import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.server.DataUpdateProfile;
import com.tellavan.dating.ui.fragment.profile.ProfileSelfEdit;

import org.greenrobot.eventbus.EventBus;

/**
 * Saving of the own-profile fields. Kinds 1 (name) and 2 (age): a good value restarts the save
 * timer. Kind 0 is that timer's action: name, age and height go to /api/update-profile through
 * ApiClient's queue, and the user the server sends back is cached and published.
 */
public final class FieldCallback extends BaseResponseCallback implements Finishable {
    public final ProfileSelfEdit fragment;
    public final int kind;

    public FieldCallback(ProfileSelfEdit fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void finish() {
        switch (kind) {
            case 0: {
                if (fragment.viewModel == null || !fragment.isAdded()) {
                    return;
                }
                ApiClient.apiClientInstance.enqueue(fragment.viewModel.generateUpdateProfileObject(), this,
                        fragment.getActivity(), null);
                return;
            }
            default:
                if (fragment.heightRefresher != null) {
                    fragment.heightRefresher.trigger();
                }
        }
    }

    @Override
    public void success(Object possibleResponse) {
        BaseResponse response = (BaseResponse) possibleResponse;
        if (response == null) {
            return;
        }
        if (!response.isSuccess()) {
            if (response.getMsg() != null) {
                AppMessageLogger.showMessage(response.getMsg());
            }
            return;
        }
        DataUpdateProfile data = (DataUpdateProfile) response.getData();
        User user = data == null ? null : data.getUser();
        if (user != null) {
            AppCache.instance.saveCurrentUser(user);
            EventBus.getDefault().post(user);
        }
    }
}
