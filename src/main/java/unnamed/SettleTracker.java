package unnamed;

import android.view.View;

/**
 * Drives a bottom sheet to its target state while its drag helper settles; posted is true while
 * a settle step (RunnableTask kind 3) is queued on the sheet's view.
 */
public final class SettleTracker {
    public final Object behavior;
    public final View view;
    public boolean posted;
    public int targetState;

    public SettleTracker(Object behavior, View view) {
        this.behavior = behavior;
        this.view = view;
    }

    public void scheduleSettle(int targetState) {
        this.targetState = targetState;
        if (!this.posted && this.view != null) {
            this.posted = true;
            this.view.postOnAnimation(new RunnableTask(3, this));
        }
    }
}
