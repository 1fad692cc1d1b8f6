package unnamed;

import android.content.Context;

/** A component built on the application context. */
public final class ContextBoundComponent {
    public final Context context;

    public ContextBoundComponent(Context context) {
        this.context = context;
    }
}
