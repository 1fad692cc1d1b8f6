package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.tellavan.dating.R;

/**
 * Binds item_view_icebreakers_container, the chat row that holds the icebreaker rows the chat adds
 * to llIcebreakers. It has no variables.
 */
public final class ItemViewIcebreakersContainerBinding extends ShortNameViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_icebreakers, 1);
    }

    public final LinearLayout llIcebreakers;

    public long mDirtyFlags;

    public ItemViewIcebreakersContainerBinding(View view) {
        super(0, view, null);
        Object[] views = i(view, 2, null, sViewsWithIds);
        this.llIcebreakers = (LinearLayout) views[1];
        ((View) views[0]).setTag(null);
        m(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        k();
    }

    @Override
    public void b() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
