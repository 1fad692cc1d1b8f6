package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Result of a screen the match screen opened only for the user to act there (kind 12: the app's
 * settings page offered after the microphone permission was refused for good). Nothing is handed
 * back; the permission is checked again when it is next needed, so the return is only logged.
 */
public final class MediaProjectionDelegate implements ActivityResultCallback<ActivityResult> {
    public final int kind;

    public MediaProjectionDelegate(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        AppMessageLogger.d("returned from settings (" + kind + "): " + result);
    }
}
