/*
 * Recycler view whose createLayoutManager supplies a SwipeLayoutManager, which stacks up to ten
 * items as centered cards with the first item on top. The constructor only forwards to
 * BaseRecyclerView.
 */
package com.tellavan.dating.ui.view.customrecyclers;

import android.content.Context;
import android.util.AttributeSet;

import com.tellavan.dating.ui.view.swipelayoutmanager.SwipeLayoutManager;

import com.tellavan.dating.ui.view.customrecyclers.BaseRecyclerView;

public class SwipeRecyclerView extends BaseRecyclerView {
    public SwipeRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    @Override
    public final LayoutManager createLayoutManager(Context context) {
        return new SwipeLayoutManager();
    }
}
