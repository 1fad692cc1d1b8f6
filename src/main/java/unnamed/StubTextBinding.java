package unnamed;

import android.view.View;

/**
 * Binds the layouts that have no variables: lay_stub_meeting_male_text (variant 0) and the
 * banners view_banner_distance (1), view_banner_send (2) and view_banner_show (3).
 */
public final class StubTextBinding extends ShortNameViewDataBinding {

    public final int variant;

    public long mDirtyFlags;

    public StubTextBinding(View view, int variant) {
        super(0, view, null);
        this.variant = variant;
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
