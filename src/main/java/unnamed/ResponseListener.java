package unnamed;

import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.model.server.DataUpdateProfile;

/**
 * Answer to the profile update with the cached coordinates that ApiRequest sends after get-user:
 * the user of a successful answer becomes the current user.
 */
public final class ResponseListener extends BaseResponseCallback {
    public final int kind;

    public ResponseListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void success(Object response) {
        BaseResponse resp = (BaseResponse) response;
        if (resp.isSuccess()) {
            AppCache.instance.saveCurrentUser(((DataUpdateProfile) resp.getData()).getUser());
        }
    }
}
