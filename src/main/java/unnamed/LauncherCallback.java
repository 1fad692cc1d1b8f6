package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.tellavan.dating.ui.activity.VideoPermissionsActivity;
import com.tellavan.dating.ui.activity.chat_roulette_ftf.FaceToFaceMatchActivity;
import com.tellavan.dating.viewmodels_new.FaceToFaceMatchViewModel;

import java.util.Map;

/**
 * Results of the face-to-face match screen's launchers: 0 the video call is over and the screen
 * closes; 1 the camera screen answered; 2 the video notice was accepted (OK) and the call starts;
 * 3 the camera and microphone answer: granted starts the call, refused for good opens the
 * permissions screen.
 */
public final class LauncherCallback implements ActivityResultCallback {
    public final FaceToFaceMatchActivity activity;
    public final int kind;

    public LauncherCallback(FaceToFaceMatchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1:
            case 2: {
                ActivityResult activityResult = (ActivityResult) result;
                if (activityResult.getResultCode() == -1) {
                    activity.launchCallFor(matchedUser());
                }
                return;
            }
            default: {
                Map map = (Map) result;
                Boolean audioGranted = (Boolean) map.get("android.permission.RECORD_AUDIO");
                Boolean cameraGranted = (Boolean) map.get("android.permission.CAMERA");
                if (audioGranted != null && audioGranted && cameraGranted != null && cameraGranted) {
                    activity.launchCallFor(matchedUser());
                } else if (!CreditsConfig.shouldShowRationale(activity)) {
                    activity.startActivity(new Intent(activity, VideoPermissionsActivity.class));
                }
            }
        }
    }

    private com.tellavan.dating.model.User matchedUser() {
        if (activity.matchedUser != null) {
            return activity.matchedUser;
        }
        return ((FaceToFaceMatchViewModel) activity.delegate).matchedUser;
    }
}
