package unnamed;

import android.widget.ListView;

/**
 * Scrolls a list while a drag holds near its edge (RunnableTask kind 2 runs each frame).
 * shouldAnimate says whether the list can still scroll in the current direction.
 */
public final class AutoScroller {
    public final PopupListView target;
    public final ListView listView;
    public final RampScroller scroller = new RampScroller(500, 500);
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public AutoScroller(PopupListView target) {
        this.target = target;
        this.listView = target;
    }

    public boolean shouldAnimate() {
        int direction = (int) Math.signum(this.scroller.targetVelocity);
        return direction != 0 && this.listView.canScrollList(direction);
    }
}
