/*
 * Draws a divider drawable over the list below rows, spanning the list's width inside its padding
 * and inset on both sides by a dimension resource.
 */
package com.tellavan.dating.ui.adapter.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tellavan.dating.R;

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable mDivider;
    private final int addPadding;

    public SimpleDividerItemDecoration(Context context) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.line_divider);
        addPadding = context.getResources().getDimensionPixelSize(R.dimen.chat_items_divider);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();

        // The loop counts laid-out child views, not adapter positions. With 5 children on screen,
        // dividers go under children 1, 2 and 3.
        for (int i = 1; i < childCount - 1; i++) { // only without first and last

            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider starts just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left + addPadding, top, right - addPadding, bottom);
            mDivider.draw(c);
        }
    }
}
