package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.util.NotificationsUtil;

/**
 * "Allow" of the enable-notifications dialog: on Android 13 and later, without the permission,
 * asks for POST_NOTIFICATIONS; otherwise opens the app's notification settings. The dialog closes
 * either way, and the try is logged with the dialog's params.
 */
public final class AllowClickListener implements View.OnClickListener {

    public final Bundle params;
    public final Activity activity;
    public final ActivityResultLauncher permissionLauncher;
    public final Dialog dialog;
    public final ActivityResultLauncher settingsLauncher;

    public AllowClickListener(Bundle params, Activity activity, ActivityResultLauncher permissionLauncher, Dialog dialog, ActivityResultLauncher settingsLauncher) {
        this.params = params;
        this.activity = activity;
        this.permissionLauncher = permissionLauncher;
        this.dialog = dialog;
        this.settingsLauncher = settingsLauncher;
    }

    @Override
    public void onClick(View v) {
        Analytics.logEventWithBundle(BaseApplication.instance.getApplicationContext(), AppEvent.PUSH_TRY_YES, params);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !NotificationsUtil.isNotificationPermissionExists(activity) && permissionLauncher != null) {
            permissionLauncher.launch(NotificationsUtil.POST_NOTIFICATION_PERMISSION);
            dialog.dismiss();
            return;
        }
        NotificationsUtil.openNotificationSettings(activity, settingsLauncher);
        dialog.dismiss();
    }
}
