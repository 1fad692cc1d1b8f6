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
    /** The helper that moves the sheet; null when the sheet is not being dragged by one. */
    public androidx.customview.widget.ViewDragHelper dragHelper;

    public SettleTracker(Object behavior, View view) {
        this.behavior = behavior;
        this.view = view;
    }

    public SettleTracker(Object behavior, View view, androidx.customview.widget.ViewDragHelper dragHelper) {
        this(behavior, view);
        this.dragHelper = dragHelper;
    }

    public void scheduleSettle(int targetState) {
        this.targetState = targetState;
        if (!this.posted && this.view != null) {
            this.posted = true;
            this.view.postOnAnimation(new RunnableTask(3, this));
        }
    }
}
