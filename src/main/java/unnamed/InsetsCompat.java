package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Window insets as a view received them, with the view they were dispatched to (may be null).
 */
public final class InsetsCompat {
    public final WindowInsets insets;
    public final View view;

    public InsetsCompat(View view, WindowInsets insets) {
        this.view = view;
        this.insets = insets;
    }

    public static InsetsCompat wrap(View view, WindowInsets insets) {
        if (insets == null) {
            throw new NullPointerException();
        }
        return new InsetsCompat(view, insets);
    }

    public WindowInsets toPlatformInsets() {
        return insets;
    }

    public int getSystemWindowInsetTop() {
        return insets.getSystemWindowInsetTop();
    }

    public int getSystemWindowInsetBottom() {
        return insets.getSystemWindowInsetBottom();
    }
}
