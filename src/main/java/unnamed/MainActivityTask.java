/*
 * Runnable that performs one of four MainActivity actions chosen by tag. Tags 0 and 1 and the
 * default set up the main screen only while the activity is neither destroyed nor finishing. Tag 0
 * first starts the subscription logic, and the default first shows progress. Tag 2 stores a time
 * one day ahead, fetches the store version and posts a notice to the main handler if that version
 * is newer than the bundled one.
 */
package unnamed;

import com.tellavan.dating.ui.activity.MainActivity;

import java.util.Date;

public final class MainActivityTask implements Runnable {
    public final int tag;
    public final MainActivity source;

    public MainActivityTask(MainActivity mainActivity, int i) {
        this.tag = i;
        this.source = mainActivity;
    }

    @Override
    public final void run() {
        switch (this.tag) {
            case 0:
                MainActivity mainActivity = this.source;
                // Runs whatever the activity's state is; only the screen setup below is guarded.
                mainActivity.startSubscriptionsLogic(null);
                if (!mainActivity.isDestroyed() && !mainActivity.isFinishing()) {
                    mainActivity.setupMainScreen();
                    return;
                }
                return;
            case 1:
                MainActivity mainActivity2 = this.source;
                if (!mainActivity2.isDestroyed() && !mainActivity2.isFinishing()) {
                    mainActivity2.setupMainScreen();
                    return;
                }
                return;
            case 2:
                MainActivity mainActivity3 = this.source;
                try {
                    AppCache appCacheEV = AppCache.instance;
                    synchronized (appCacheEV) {
                        // 86400000 ms is 24 hours, so endLimitTime becomes the current time plus
                        // one day, saved as a decimal string.
                        appCacheEV.saveString("endLimitTime", String.valueOf(new Date().getTime() + 86400000));
                    }
                    String store = StorePlayVersion.fetchStoreVersion(mainActivity3);
                    if (store != null && StorePlayVersion.isNewerThanBundled(store)) {
                        // Posted to the activity's handler instead of being handled on this
                        // thread.
                        mainActivity3.mainHandler.post(new VersionNoticeTask(mainActivity3, store, 1));

                    }
                    return;
                } catch (Exception e) {
                    System.gc();
                    e.toString();
                    return;
                }
            default:
                MainActivity mainActivity4 = this.source;
                if (!mainActivity4.isDestroyed() && !mainActivity4.isFinishing()) {
                    mainActivity4.setProgressVisible(true);
                    mainActivity4.setupMainScreen();
                    return;
                }
                return;
        }
    }
}
