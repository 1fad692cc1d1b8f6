package unnamed;

import android.view.View;

import com.tellavan.dating.ui.activity.verification.VerificationTakePhotoActivity;

/**
 * Buttons of the verification photo step: 0 closes the step, 1 takes the photo through the
 * screen's photo helper (asking for the camera permission first when it is missing).
 */
public final class VerificationTakePhotoButtonListener implements View.OnClickListener {
    public final VerificationTakePhotoActivity activity;
    public final int action;

    public VerificationTakePhotoButtonListener(VerificationTakePhotoActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            activity.finish();
            return;
        }
        if (activity.photoHelper == null) {
            return;
        }
        PhotoLoader loader = activity.photoHelper.loader;
        CameraUtils.requestCameraPermissions(loader.source, loader);
    }
}
