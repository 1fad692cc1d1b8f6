package unnamed;

import android.app.Activity;

import com.tellavan.dating.ui.activity.settings.SettingsActivity;

/**
 * Runs on the main thread after the meeting setting was saved: the settings screen reports to the
 * screen that opened it whether the meeting is now on (kind 1) or off (kind 0).
 */
public final class ActivityTask implements Runnable {
    public final SettingsActivity activity;
    public final int kind;

    public ActivityTask(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.activity.isFinishing()) {
            return;
        }
        this.activity.setResult(this.kind == 1 ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
    }
}
