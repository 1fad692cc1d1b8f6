package unnamed;

import android.app.Activity;

/**
 * The main screen's blur message: the activity that shows it and the blur layout's binding.
 */
public final class ScopeToken {
    public final Activity activity;
    public final Object layout;
    public final Object binding;

    public ScopeToken(Activity activity, Object layout) {
        this.activity = activity;
        this.layout = layout;
        this.binding = layout;
    }

    /**
     * The message closed by its button counts as seen, so the master flow does not show it again.
     */
    public static void onBlurHidden() {
        AppCache.instance.setMasterAboutShown(true);
    }
}
