package unnamed;

import android.view.View;

/** Applies a pending action to a view before its animation starts. */
public final class ViewStateHelper {
    private ViewStateHelper() {
    }

    /** Runs the action on the view's thread once the view is laid out (at once if it already is). */
    public static void applyAction(View view, DialogAction action) {
        if (view.isLaidOut()) {
            action.run();
        } else {
            view.post(action);
        }
    }
}
