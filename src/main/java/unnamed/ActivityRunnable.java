package unnamed;

import com.tellavan.dating.ui.activity.billing.TryVipNewSlidesActivity;

/** Restarts the slider of the new trial slides once the screen is laid out. */
public final class ActivityRunnable implements Runnable {
    public final TryVipNewSlidesActivity activity;
    public final int kind;

    public ActivityRunnable(TryVipNewSlidesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.binding != null) {
            ((TryVipNewSlidesBinding) activity.binding).viewPager.restart();
        }
    }
}
