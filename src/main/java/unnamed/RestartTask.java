package unnamed;

import com.tellavan.dating.ui.activity.aboutmaster.AboutMasterActivity;

/**
 * Restarts the application from a screen that can't go on (kind 0: the about-me master without
 * its questions), so the start path loads them again.
 */
public final class RestartTask implements Runnable {

    public final int kind;
    public final AboutMasterActivity activity;

    public RestartTask(int kind, AboutMasterActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.restartApplication();
    }
}
