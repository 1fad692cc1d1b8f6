/*
 * Grid recycler view with four columns. The constructor installs the FixedGridLayoutManager
 * returned by createLayoutManager and turns off clipping to padding, so items can draw into the
 * padding area while they scroll.
 */
package com.tellavan.dating.ui.view.customrecyclers;

import android.content.Context;
import android.util.AttributeSet;

import com.tellavan.dating.ui.view.FixedGridLayoutManager;

import com.tellavan.dating.ui.view.customrecyclers.BaseRecyclerView;

public class GiftsGridRecyclerView extends BaseRecyclerView {
    public GiftsGridRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        setLayoutManager(createLayoutManager(context));
        setClipToPadding(false);
    }

    @Override
    public final LayoutManager createLayoutManager(Context context) {
        return new FixedGridLayoutManager(4);
    }
}
