package com.tellavan.dating.videocall;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.User;

/**
 * Permissions and checks of a video call, and the blur events the two sides send each other over
 * the call's data stream.
 */
public final class VideoCallUtil {
    public static final String[] VIDEO_CALL_PERMISSIONS = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};

    private VideoCallUtil() {
    }

    public static boolean isVideoCallPermissionsExists(Activity activity) {
        for (String permission : VIDEO_CALL_PERMISSIONS) {
            if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean shouldRequestRationale(Activity activity) {
        for (String permission : VIDEO_CALL_PERMISSIONS) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only a man calls, and only a partner whose incoming and outgoing video call permissions are
     * both 2 and who uses video calls.
     */
    public static boolean isVideoCallAllowed(Contact contact) {
        User currentUser = DataKeeper.getInstance().getUserSelf();
        return currentUser != null && currentUser.isMan()
                && contact.getVideocallPermissionStatusIn() == 2
                && contact.getVideocallPermissionStatusOut() == 2
                && contact.isUseVideoCall();
    }

    public static final class BlurEvent {
        public static final String ADD_SENSITIVE_CONTENT = "add_sensitive_content";
        public static final String REMOVE_SENSITIVE_CONTENT = "remove_sensitive_content";
        public static final String RESPONSE_SENSITIVE_CONTENT = "response_sensitive_content";

        public String type;

        public BlurEvent(String type) {
            this.type = type;
        }

        public static BlurEvent getAddSensitiveEvent() {
            return new BlurEvent(ADD_SENSITIVE_CONTENT);
        }

        public static BlurEvent getRemoveSensitiveEvent() {
            return new BlurEvent(REMOVE_SENSITIVE_CONTENT);
        }

        public static BlurEvent getResponseSensitiveEvent() {
            return new BlurEvent(RESPONSE_SENSITIVE_CONTENT);
        }

        public String getJsonString() {
            return DataKeeper.getGson().toJson(this);
        }
    }
}
