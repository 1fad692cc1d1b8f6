/*
 * Works out a target size in pixels for one view dimension from the view's current size, its
 * layout parameter and its padding, with a screen-size fallback for wrap-content views.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;

public final class ViewSizeDeterminer {
    public final ArrayList waitingCallbacks = new ArrayList<>();
    public zx request;
    /**
     * The larger side of the default display, computed once and shared by all instances.
     */
    public static Integer screenDimension;
    public final View view;

    public ViewSizeDeterminer(View view) {
        this.view = view;
    }

    /**
     * n is the current view size, n2 the layout parameter and n3 the padding. A parameter of 300
     * with padding 20 gives 280; a parameter of -1 with size 500 and padding 20 gives 480.
     */
    public final int resolveDimension(int n, int n2, int n3) {
        int n4 = n2 - n3;
        if (n4 > 0) {
            return n4;
        }
        int n5 = n - n3;
        if (n5 > 0) {
            return n5;
        }
        // The screen fallback is used only when no layout is pending and the parameter is -2, the
        // platform's WRAP_CONTENT value.
        if (!(this.view.isLayoutRequested() || n2 != -2)) {
            if (Log.isLoggable("ViewTarget", Log.INFO)) {
                Log.i("ViewTarget", "Glide treats LayoutParams.WRAP_CONTENT as a request for an image the size of this device's screen dimensions. If you want to load the original image and are ok with the corresponding memory cost and OOMs (depending on the input size), use override(Target.SIZE_ORIGINAL). Otherwise, use LayoutParams.MATCH_PARENT, set layout_width and layout_height to fixed dimension, or use .override() with fixed dimensions.");
            }
            Context context = this.view.getContext();
            Integer dimension = screenDimension;
            if (dimension == null) {
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                CoroutineUtils.checkNotNull("Argument must not be null", windowManager);
                Display display = windowManager.getDefaultDisplay();
                Point point = new Point();
                display.getSize(point);
                dimension = Math.max(point.x, point.y);
                ViewSizeDeterminer.screenDimension = dimension;
            }
            return dimension;
        }
        return 0;
    }
}
