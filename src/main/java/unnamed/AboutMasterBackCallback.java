package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.tellavan.dating.ui.activity.aboutmaster.AboutMasterActivity;

/**
 * Back in the about-me master (kind 0) goes to the previous question; on the first one the
 * activity restarts the app.
 */
public final class AboutMasterBackCallback extends OnBackPressedCallback {

    public final AboutMasterActivity activity;
    public final int kind;

    public AboutMasterBackCallback(AboutMasterActivity activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        activity.goToPreviousSlide();
    }
}
