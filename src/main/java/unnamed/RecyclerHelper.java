package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Gives lists the bounce past their edges (see RecyclerCallbacks). */
public final class RecyclerHelper {
    public static final int ORIENTATION_VERTICAL = 0;
    public static final int ORIENTATION_HORIZONTAL = 1;

    private RecyclerHelper() {
    }

    /** Attaches the bounce along the orientation and returns it, so listeners can be set. */
    public static RecyclerCallbacks attach(RecyclerView list, int orientation) {
        RecyclerCallbacks callbacks = new RecyclerCallbacks(list, orientation);
        callbacks.attach();
        return callbacks;
    }
}
