package unnamed;

import com.tellavan.dating.ui.activity.MainActivity;

/**
 * Runs after a tab of the main screen was selected for an action: the navigation is shown and
 * its icons follow the new selection. page tells which part of the tab the action is for.
 */
public final class MainActivityTabAction implements Runnable {
    public final MainActivity activity;
    public final int page;

    public MainActivityTabAction(MainActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void run() {
        if (this.activity.isFinishing() || this.activity.binding == null) {
            return;
        }
        this.activity.showNavigation();
        this.activity.updateMenuIcons();
    }
}
