package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.util.NotificationsUtil;

/**
 * Back from the notification settings opened by the registration dialog: logs whether
 * notifications are now enabled.
 */
public final class PermissionResultHandler implements ActivityResultCallback<Object> {

    public final int kind;

    public PermissionResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        Analytics.logEvent(BaseApplication.instance.getApplicationContext(),
                NotificationsUtil.isNotificationsEnabled() ? AppEvent.PUSH_SUCCESS : AppEvent.PUSH_CANCELED);
    }
}
