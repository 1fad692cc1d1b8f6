package com.tellavan.dating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tellavan.dating.R;

import unnamed.BindingInflater;
import unnamed.ShortNameViewDataBinding;

/**
 * Binds item_view_incoming_like_footer, the footer row of the incoming likes list, a layout
 * without variables.
 */
public final class ItemViewIncomingLikeFooterBinding extends ShortNameViewDataBinding {

    public long mDirtyFlags;

    public ItemViewIncomingLikeFooterBinding(View view) {
        super(0, view, null);
        Object[] views = i(view, 1, null, null);
        ((View) views[0]).setTag(null);
        m(view);
        invalidateAll();
    }

    public static ItemViewIncomingLikeFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return BindingInflater.inflate(inflater, R.layout.item_view_incoming_like_footer, parent, attachToParent);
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
