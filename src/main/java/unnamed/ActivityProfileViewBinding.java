package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import com.tellavan.dating.R;

/**
 * Binds activity_profile_view: its root, which holds the profile pages, and the progress bar shown
 * while they load. It has no variables.
 */
public final class ActivityProfileViewBinding extends ShortNameViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progressBar, 1);
    }

    public final View root;

    public final ProgressBar progressBar;

    public long mDirtyFlags;

    public ActivityProfileViewBinding(View view) {
        super(0, view, null);
        Object[] views = i(view, 2, null, sViewsWithIds);
        this.root = (View) views[0];
        this.progressBar = (ProgressBar) views[1];
        this.root.setTag(null);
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
