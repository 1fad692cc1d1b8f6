/*
 * Asks a view how much of a given system window inset it passes on, and writes that result back
 * into the first rect.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    public static void applyInsets(View view, Rect rect, Rect rect2) {
        WindowInsets windowInsets = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(rect)).build();
        // computeSystemWindowInsets fills rect2 with the part the view keeps for itself and
        // returns the rest.
        WindowInsets remainingInsets = view.computeSystemWindowInsets(windowInsets, rect2);
        Insets insets = remainingInsets.getSystemWindowInsets();
        rect.set(insets.left, insets.top, insets.right, insets.bottom);
    }
}
