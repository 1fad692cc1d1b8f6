package unnamed;

import android.view.View;

/**
 * Binds item_view_user_online_empty, the placeholder tile of the online list. Its isNotStub
 * variable is false while the tile stands in for a list still loading.
 */
public final class ItemViewUserOnlineEmptyBinding extends ShortNameViewDataBinding {

    public boolean isNotStub;

    public long mDirtyFlags;

    public ItemViewUserOnlineEmptyBinding(View view) {
        super(0, view, null);
        Object[] views = i(view, 1, null, null);
        ((View) views[0]).setTag(null);
        m(view);
        invalidateAll();
    }

    public void setIsNotStub(boolean isNotStub) {
        this.isNotStub = isNotStub;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        k();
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
