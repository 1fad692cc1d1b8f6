package unnamed;

import android.view.View;

/**
 * The last window insets seen for a view; apply() pads the view by them. The bottom padding is
 * left as the view has it.
 */
public final class InsetsState {
    public final View view;
    public int insetLeft;
    public int insetTop;
    public int insetRight;

    public InsetsState(View view) {
        this.view = view;
    }

    public void apply() {
        view.setPadding(insetLeft, insetTop, insetRight, view.getPaddingBottom());
    }
}
