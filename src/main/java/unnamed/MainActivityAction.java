package unnamed;

import com.tellavan.dating.ui.activity.MainActivity;

/** After the profile's visibility changed: the main screen rebuilds its menu for the new mode. */
public final class MainActivityAction implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public MainActivityAction(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!this.activity.isFinishing()) {
            this.activity.refreshMenuMode();
        }
    }
}
