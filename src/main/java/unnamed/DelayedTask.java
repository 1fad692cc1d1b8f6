package unnamed;

import android.view.View;

import com.tellavan.dating.ui.activity.billing.TryVipBackSlidesActivity;
import com.tellavan.dating.ui.activity.regmaster.RegMasterAgeActivity;
import com.tellavan.dating.ui.activity.regmaster.RegMasterHeightActivity;
import com.tellavan.dating.ui.activity.regmaster.RegMasterNameActivity;

/**
 * A task a screen posts to run later, chosen by kind.
 * 8, 10, 11: a registration step (age, height, name) shows its spinner once a request has been
 * running for the step's delay; a reply that came sooner has already cleared the loading flag,
 * and then nothing is shown.
 * 22: the back-slides paywall restarts its slider once the screen is laid out.
 */
public final class DelayedTask implements Runnable {

    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public DelayedTask(int kind, Object target) {
        this(kind, target, null, null);
    }

    public DelayedTask(int kind, Object target, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // WebViewActivity: its layout has no spinner to show, so the delay ends quietly.
                return;
            case 8: {
                RegMasterAgeActivity activity = (RegMasterAgeActivity) target;
                if (activity.binding != null && activity.loading) {
                    activity.binding.progressBar.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 10: {
                RegMasterHeightActivity activity = (RegMasterHeightActivity) target;
                if (activity.binding != null && activity.isLoading) {
                    activity.binding.progressBar.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 11: {
                RegMasterNameActivity activity = (RegMasterNameActivity) target;
                if (activity.binding != null && activity.isLoading) {
                    activity.binding.progressBar.setVisibility(View.VISIBLE);
                    activity.setLoading(true);
                }
                return;
            }
            case 22: {
                TryVipBackSlidesActivity activity = (TryVipBackSlidesActivity) target;
                if (activity.binding != null) {
                    ((ChooseSubscriptionBinding) activity.binding).viewPager.restart();
                }
                return;
            }
            default:
                throw new IllegalStateException("No task for kind " + kind);
        }
    }
}
