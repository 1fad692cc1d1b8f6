package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;
import com.tellavan.dating.R;

import java.util.WeakHashMap;

/**
 * View helpers: enabling a view with its children, and the one snackbar an activity shows at a
 * time (kept per activity, so dismiss can close it when the screen stops or the list changes).
 */
public final class ViewUtils {

    private static final WeakHashMap<Activity, Snackbar> shown = new WeakHashMap<>();

    private ViewUtils() {
    }

    /**
     * Enables or disables the view and every view inside it.
     */
    public static void setEnabled(View view, boolean enabled) {
        if (view == null) {
            return;
        }
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setEnabled(group.getChildAt(i), enabled);
            }
        }
    }

    /**
     * Shows the snackbar in place of the one the activity already shows. With anchored set it sits
     * above the bottom navigation when the activity has one.
     */
    public static void displayCustomSnackBarWithAnchor(Activity activity, Snackbar snackbar, boolean anchored) {
        if (activity == null || snackbar == null || activity.isFinishing()) {
            return;
        }
        dismiss(activity);
        if (anchored) {
            View navigation = activity.findViewById(R.id.navigation);
            if (navigation != null && navigation.getVisibility() == View.VISIBLE) {
                snackbar.setAnchorView(navigation);
            }
        }
        shown.put(activity, snackbar);
        snackbar.show();
    }

    /**
     * Closes the snackbar the activity shows, if any.
     */
    public static void dismiss(Activity activity) {
        if (activity == null) {
            return;
        }
        Snackbar snackbar = shown.remove(activity);
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }
}
