package unnamed;

import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.model.server.UserData;

import java.util.Map;
import java.util.Objects;

/**
 * Fire-and-forget replies of ApiClient's helpers; action selects the reply: 0 add-web-push,
 * 1 get-user (the own user is cached), 2 get-app-config (applied), 3 do-view.
 */
public final class ApiRequestAction extends BaseResponseCallback {
    public final int action;

    public ApiRequestAction(int action) {
        this.action = action;
    }

    @Override
    public void success(Object possibleResponse) {
        BaseResponse resp = (BaseResponse) possibleResponse;
        switch (action) {
            case 1:
                if (resp.isSuccess()) {
                    AppCache.instance.saveCurrentUser(((UserData) resp.getData()).getUser());
                }
                break;
            case 2:
                if (resp.isSuccess() && resp.getData() != null) {
                    AppRepository.applyAppConfig((Map) resp.getData());
                }
                break;
            default:
                Objects.toString(resp);
        }
    }
}
