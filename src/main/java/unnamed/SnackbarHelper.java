package unnamed;

import android.app.Activity;

/** Shows a snackbar while its activity is still alive. */
public final class SnackbarHelper {
    private SnackbarHelper() {
    }

    public static void show(Activity activity, com.google.android.material.snackbar.Snackbar snackbar) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        snackbar.show();
    }
}
