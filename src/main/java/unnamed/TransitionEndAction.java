package unnamed;

import android.view.View;

/** Ends a view's transition in its container, then reports completion. */
public final class TransitionEndAction {
    public final View view;
    public final Object container;
    public final Object completion;

    public TransitionEndAction(View view, Object container, Object completion) {
        this.view = view;
        this.container = container;
        this.completion = completion;
    }
}
