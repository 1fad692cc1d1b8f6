/*
 * Holds a MainActivity and an action code, and acts on the activity only when run. Code 0
 * dispatches bus event 2; every other code starts subscriptions logic with a null argument.
 */
package unnamed;

import com.tellavan.dating.ui.activity.MainActivity;

public final class ActivityActionRunnable implements Runnable {
    public final int action;
    public final MainActivity activity;

    public ActivityActionRunnable(MainActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The code picks the branch: for example 5 falls to the default and behaves like 1.
        switch (this.action) {
            case 0:
                this.activity.dispatchBusEvent(2);
                return;
            case 1:
                this.activity.startSubscriptionsLogic(null);
                return;
            case 2:
                this.activity.startSubscriptionsLogic(null);
                return;
            default:
                this.activity.startSubscriptionsLogic(null);
                return;
        }
    }
}
