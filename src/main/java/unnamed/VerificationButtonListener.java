/*
 * Click handler for VerificationBeginActivity whose behavior is fixed by action. Action 0 logs a
 * PHOTOVERIFICATION_CANCEL analytics event and then finishes the activity. Any other value opens
 * VerificationTakePhotoActivity through BaseActivity.startActivityWithResult with request code
 * 999, and this screen is not finished.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.tellavan.dating.ui.activity.BaseActivity;
import com.tellavan.dating.ui.activity.verification.VerificationBeginActivity;
import com.tellavan.dating.ui.activity.verification.VerificationTakePhotoActivity;

public final class VerificationButtonListener implements View.OnClickListener {
    public final int action;
    public final VerificationBeginActivity activity;

    public VerificationButtonListener(VerificationBeginActivity verificationBeginActivity, int action) {
        this.action = action;
        this.activity = verificationBeginActivity;
    }

    @Override
    public final void onClick(View button) {
        int action = this.action;
        Activity activity = this.activity;

        switch (action) {
            case 0:

                Analytics.logEvent(activity, AppEvent.PHOTOVERIFICATION_CANCEL);

                activity.finish();
                return;

            default:

                BaseActivity.startActivityWithResult(activity, VerificationTakePhotoActivity.class, 999);
        }
    }
}
