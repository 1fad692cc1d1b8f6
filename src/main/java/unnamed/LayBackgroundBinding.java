package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tellavan.dating.R;

/**
 * Binds lay_background, the screens' background: its container and the image the screens load the
 * background drawable into. It has no variables.
 */
public final class LayBackgroundBinding extends ShortNameViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
    }

    public final FrameLayout container;

    public final ImageView backgroundImage;

    public long mDirtyFlags;

    public LayBackgroundBinding(View view) {
        super(0, view, null);
        Object[] views = i(view, 2, null, sViewsWithIds);
        this.container = (FrameLayout) views[0];
        this.backgroundImage = (ImageView) views[1];
        this.container.setTag(null);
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

    public void invalidateBindings() {
        invalidateAll();
    }

    public void runPendingBindings() {
        c();
    }

    public boolean hasPending() {
        return f();
    }
}
