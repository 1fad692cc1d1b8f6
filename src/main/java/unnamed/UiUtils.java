package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

/**
 * Screen helpers of the registration steps: the next button while a request runs, and the soft
 * keyboard.
 */
public final class UiUtils {

    /**
     * While loading the button takes no clicks, so a request is not sent twice.
     */
    public static void setButtonLoading(View button, boolean loading) {
        button.setEnabled(!loading);
    }

    /**
     * Shows the snackbar while the activity is still alive.
     */
    public static void showSnack(Activity activity, com.google.android.material.snackbar.Snackbar snack) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || snack == null) {
            return;
        }
        snack.show();
    }

    /**
     * Shows the snackbar above the given view (an input panel, for example) while the activity is
     * still alive.
     */
    public static void showSnackAbove(Activity activity, com.google.android.material.snackbar.Snackbar snack, View anchor) {
        if (snack != null && anchor != null) {
            snack.setAnchorView(anchor);
        }
        showSnack(activity, snack);
    }

    /**
     * The favourites notice over root: a short snackbar, or one that stays until dismissed when
     * indefinite is set.
     */
    public static void showFavoritesNotice(Activity activity, View root, boolean indefinite) {
        if (root == null) {
            return;
        }
        showSnack(activity, com.google.android.material.snackbar.Snackbar.make(root, com.tellavan.dating.R.string.favs_title,
                indefinite ? com.google.android.material.snackbar.Snackbar.LENGTH_INDEFINITE : com.google.android.material.snackbar.Snackbar.LENGTH_SHORT));
    }

    /**
     * Touching anything but a text field hides the keyboard.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void setupKeyboard(Activity activity, View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener((v, event) -> {
                KeyboardHelper.hideKeyboard(activity);
                return false;
            });
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setupKeyboard(activity, group.getChildAt(i));
            }
        }
    }
}
