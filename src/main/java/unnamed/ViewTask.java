package unnamed;

import android.view.View;

/** Work bound to a view; kind tells the use, target holds what it was made with. */
public final class ViewTask {
    public final int kind;
    public final Object target;
    public View view;

    public ViewTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
