package unnamed;

import androidx.activity.result.ActivityResultLauncher;

import android.content.Intent;
import android.net.Uri;
import android.widget.CompoundButton;

import com.tellavan.dating.model.Contact;
import com.tellavan.dating.ui.activity.VideoPermissionsActivity;

import java.util.Objects;

public class VideoPermissionsFragment extends ObservableViewModel implements CompoundButton.OnCheckedChangeListener {

    public Contact contact;

    public boolean permissionsGranted;

    public boolean cameraEnabled;

    /** The call the permissions are asked for is an incoming one (property 117). */
    public boolean incoming;

    /** The incoming call has already expired (property 93). */
    public boolean expired;

    /** Cancel closes the permission screen. */
    public final void onCancel() {
        if (presenter != null) {
            ((VideoPermissionsActivity) presenter).finish();
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        Objects.toString(button);

        // Only turning the switch on with a presenter present opens this app's system settings
        // page. Turning it off does nothing.
        if (isChecked && presenter != null) {

            Objects.toString(button);
            VideoPermissionsActivity activity = (VideoPermissionsActivity) presenter;
            // open the system settings page of this app
            Uri uri = Uri.parse("package:" + activity.getPackageName());
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri);
            ActivityResultLauncher launcher = activity.permissionLauncher;
            if (launcher != null) {
                try {
                    launcher.launch(intent);
                } catch (Exception e) {
                    e.toString();
                }
            }
        }
    }
}
