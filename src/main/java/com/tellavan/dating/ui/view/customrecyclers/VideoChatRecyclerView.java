/*
 * Recycler view whose createLayoutManager supplies a FixedLinearLayoutManager built with 1, the
 * value of RecyclerView.VERTICAL. The constructor only passes its arguments and a style of 0 to
 * BaseRecyclerView.
 */
package com.tellavan.dating.ui.view.customrecyclers;

import android.content.Context;
import android.util.AttributeSet;

import com.tellavan.dating.ui.view.FixedLinearLayoutManager;

import com.tellavan.dating.ui.view.customrecyclers.BaseRecyclerView;

public class VideoChatRecyclerView extends BaseRecyclerView {
    public VideoChatRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    @Override
    public final LayoutManager createLayoutManager(Context context) {
        return new FixedLinearLayoutManager(1);
    }
}
