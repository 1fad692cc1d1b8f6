/*
 * Wraps a platform WindowInsets for cd5: f turns a type mask through fd5.a into platform Insets
 * read from c and wraps them with gc2.c, d does nothing, and CONSUMED_INSETS wraps
 * WindowInsets.CONSUMED.
 */
package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsCompatApi30 extends cd5 {

    public static final gd5 CONSUMED_INSETS =
            gd5.g(null, WindowInsets.CONSUMED);

    public WindowInsetsCompatApi30(gd5 windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public final void d(View v) {

    }

    @Override
    public gc2 f(int typeMask) {
        Insets i = c.getInsets(fd5.a(typeMask));
        return gc2.c(i);
    }


}
