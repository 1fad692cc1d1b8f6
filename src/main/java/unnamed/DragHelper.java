package unnamed;

import androidx.customview.widget.ViewDragHelper;

/** Drives a dragged or settling view; continueSettling steps the settle animation. */
public final class DragHelper {
    public final ViewDragHelper helper;

    public DragHelper(ViewDragHelper helper) {
        this.helper = helper;
    }

    /** True while the view is still moving towards its settle position. */
    public boolean continueSettling() {
        return this.helper.continueSettling(true);
    }
}
