package unnamed;

import android.content.Context;

/**
 * A component that gives out the application context it was built with.
 */
public final class ContextComponent {
    public final Context context;

    public ContextComponent(Context context) {
        this.context = context;
    }

    public Context get() {
        return context;
    }
}
