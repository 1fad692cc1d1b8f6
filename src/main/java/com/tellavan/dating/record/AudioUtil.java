/*
 * Helpers for the microphone permission. They check whether it is granted and whether the system
 * advises showing a rationale. They also show a dialog whose settings button opens this app's
 * system details screen through the caller's launcher.
 */
package com.tellavan.dating.record;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.tellavan.dating.R;
import com.tellavan.dating.util.LogUtil;

public final class AudioUtil {

    /**
     * A single-entry array in the form that permission request APIs take.
     */
    public static final String[] RECORD_AUDIO_PERMISSIONS = {Manifest.permission.RECORD_AUDIO};

    private AudioUtil() {
    }

    public static boolean shouldRequestRationale(Activity activity) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.RECORD_AUDIO);
    }

    public static boolean isRecordPermissionExists(Activity activity) {
        return ActivityCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    // Shows a dialog that can send the user to the app's system settings to grant the permission
    public static void openUpdateDialog(Activity activity, ActivityResultLauncher<Intent> launcher) {
        // Showing a dialog on a destroyed activity fails, so the method returns without showing
        // one.
        if (activity == null || activity.isDestroyed()) return;

        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.dialog_audio_permission, null);

        AlertDialog dialog = new AlertDialog.Builder(activity).setView(dialogLayout).create();

        View settingsButton = dialogLayout.findViewById(R.id.btn_settings);
        settingsButton.setOnClickListener(v -> {

            // The package URI makes ACTION_APPLICATION_DETAILS_SETTINGS open this app's own
            // settings page. A launch failure is only logged, and the dialog still closes.
            Uri uri = Uri.parse("package:" + activity.getPackageName());
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
            try {
                if (launcher != null) launcher.launch(intent);
            } catch (Exception e) {
                LogUtil.d(AudioPcmRecorder.AUDIO_TAG, e.toString());
            }
            dialog.dismiss();
        });

        View okButton = dialogLayout.findViewById(R.id.btn_ok);
        okButton.setOnClickListener(v -> dialog.dismiss());

        LogUtil.d(AudioPcmRecorder.AUDIO_TAG, "Created update dialog");
        dialog.show();
    }
}
