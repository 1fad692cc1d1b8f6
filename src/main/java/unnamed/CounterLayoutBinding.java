package unnamed;

import android.view.View;

/**
 * Binds counter_layout, a layout without variables.
 */
public final class CounterLayoutBinding extends ShortNameViewDataBinding {

    public long mDirtyFlags;

    public CounterLayoutBinding(View view) {
        super(0, view, null);
        Object[] views = i(view, 1, null, null);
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
