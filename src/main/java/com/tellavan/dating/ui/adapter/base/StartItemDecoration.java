/*
 * Adds a left gap of a fixed pixel size before the item at adapter position 0 and leaves every
 * other item with the default offsets.
 */
package com.tellavan.dating.ui.adapter.base;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class StartItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public StartItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = space;
        }
    }
}
