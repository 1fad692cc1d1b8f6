package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The children of a RecyclerView as its layout sees them, read through the view group's public
 * API. Views in c are hidden from the layout (kept only while they animate out) and are skipped
 * by h() and g().
 */
public final class ChildHelper {
    public final RecyclerView recyclerView;
    public final List<View> c = new ArrayList<>();

    private static final Map<RecyclerView, ChildHelper> HELPERS = new WeakHashMap<>();

    public ChildHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /** The one helper of a RecyclerView, so its hidden views are seen by every caller. */
    public static synchronized ChildHelper of(RecyclerView recyclerView) {
        ChildHelper helper = HELPERS.get(recyclerView);
        if (helper == null) {
            helper = new ChildHelper(recyclerView);
            HELPERS.put(recyclerView, helper);
        }
        return helper;
    }

    /** The number of children that are not hidden. */
    public int h() {
        return recyclerView.getChildCount() - c.size();
    }

    /** The index-th child that is not hidden, or null past the end. */
    public View g(int index) {
        int childCount = recyclerView.getChildCount();
        int visible = -1;
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            if (!c.contains(child) && ++visible == index) {
                return child;
            }
        }
        return null;
    }
}
