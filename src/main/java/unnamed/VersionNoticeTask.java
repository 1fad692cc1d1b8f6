package unnamed;

import com.tellavan.dating.ui.activity.MainActivity;
import com.tellavan.dating.util.LogUtil;
import com.tellavan.dating.util.PlayMarketUtils;

/**
 * Posted to the main screen when the store has a newer version: shows the update dialog, unless
 * the screen is already going away.
 */
public final class VersionNoticeTask implements Runnable, PlayMarketUtils.MarketDialogCallback {
    public final MainActivity activity;
    public final String storeVersion;
    public final int kind;

    public VersionNoticeTask(MainActivity activity, String storeVersion, int kind) {
        this.activity = activity;
        this.storeVersion = storeVersion;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        PlayMarketUtils.openUpdateDialog(activity, storeVersion, this);
    }

    @Override
    public void onDismiss() {
        LogUtil.d(PlayMarketUtils.MARKET_TAG, "Update to " + storeVersion + " postponed");
    }

    @Override
    public void afterUpdateClicked() {
        LogUtil.d(PlayMarketUtils.MARKET_TAG, "Update to " + storeVersion + " opened in the store");
    }
}
