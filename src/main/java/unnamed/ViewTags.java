package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.databinding.adapters.ListenerUtil;

import java.util.WeakHashMap;

/**
 * View helpers of the core and data-binding libraries as the code names them: the shared
 * per-view map the compat layer keeps (read under several names), the tooltip, and the
 * listener a binding adapter has installed on a view.
 */
public final class ViewTags {

    public static final WeakHashMap views = new WeakHashMap();
    public static final WeakHashMap tags = views;
    public static final WeakHashMap viewMap = views;
    public static final WeakHashMap cache = views;
    public static final WeakHashMap TAGS = views;

    private ViewTags() {
    }

    public static void setTooltipText(View view, CharSequence text) {
        ViewCompat.setTooltipText(view, text);
    }

    /** Installs next as the view's text watcher and gives back the one installed before. */
    public static Object swapTag(View view, Object next) {
        return ListenerUtil.trackListener(view, next, androidx.databinding.library.baseAdapters.R.id.textWatcher);
    }
}
