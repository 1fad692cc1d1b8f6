package unnamed;

import android.view.View;

import com.tellavan.dating.ui.activity.regmaster.RegMasterGoogleAuthActivity;

/**
 * UI step of RegMasterGoogleAuthActivity run after a sign-in outcome; kind 0 hides the spinner and
 * enables the sign-in button again.
 */
public final class AuthActivityTask implements Runnable {
    public final RegMasterGoogleAuthActivity activity;
    public final int kind;

    public AuthActivityTask(RegMasterGoogleAuthActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        GoogleAuthBinding binding = activity.binding;
        if (kind == 0 && binding != null) {
            binding.progressBar.setVisibility(View.GONE);
            binding.btnGoogleAuth.setEnabled(true);
        }
    }
}
