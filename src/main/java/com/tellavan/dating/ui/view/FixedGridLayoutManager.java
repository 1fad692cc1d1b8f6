/*
 * Two constructors mirror GridLayoutManager's: one takes only a span count, and the other takes
 * the XML attributes used when a layout names this manager.
 */
package com.tellavan.dating.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * GridLayoutManager whose supportsPredictiveItemAnimations() override always returns false; otherwise it matches its parent.
 */
public class FixedGridLayoutManager extends GridLayoutManager {

    public FixedGridLayoutManager(int spanCount) {
        super(null, spanCount);
    }

    public FixedGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final boolean supportsPredictiveItemAnimations() {
        // With false, RecyclerView skips the pre-layout pass that predictive appear and disappear
        // animations need.
        return false;
    }
}
