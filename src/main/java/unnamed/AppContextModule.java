package unnamed;

import android.content.Context;

/** Supplies the application context to the objects built from it. */
public final class AppContextModule {
    public final Context context;

    public AppContextModule(Context context) {
        this.context = context;
    }
}
