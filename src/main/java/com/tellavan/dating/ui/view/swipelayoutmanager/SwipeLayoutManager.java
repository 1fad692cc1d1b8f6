package com.tellavan.dating.ui.view.swipelayoutmanager;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays out at most maxVisibleItems cards as a centered stack, with item 0 on top.
 */
public class SwipeLayoutManager extends RecyclerView.LayoutManager {
    public final long animationDuration = 200;

    public final int maxVisibleItems;
    public int lastVisibleIndex;

    public SwipeLayoutManager() {
        maxVisibleItems = 10;
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every view is scrapped first, so each pass rebuilds the whole stack.
        detachAndScrapAttachedViews(recycler);

        int itemCount = getItemCount();
        if (itemCount < 1) {
            return;
        }

        // limit lastVisibleIndex
        int currentIndex = Math.min(maxVisibleItems, itemCount) - 1;
        // For example, 25 items give 9 and 3 items give 2.
        lastVisibleIndex = Math.max(currentIndex, 0);

        // add visible children, each one below the previously added ones
        for (int i = 0; i <= lastVisibleIndex; i++) {
            View child = recycler.getViewForPosition(i);

            // Index 0 places each later child beneath those already added.
            addView(child, 0);

            // layout the view, centered
            measureChildWithMargins(child, 0, 0);
            // Centers the child; width 1080 with a child 900 wide gives left 90.
            int left = (getWidth() - getDecoratedMeasuredWidth(child)) / 2;
            int top = (getHeight() - getDecoratedMeasuredHeight(child)) / 2;
            int right = left + getDecoratedMeasuredWidth(child);
            int bottom = top + getDecoratedMeasuredHeight(child);

            Rect insets = new Rect();
            calculateItemDecorationsForChild(child, insets);

            child.layout(
                    left + insets.left,
                    top + insets.top,
                    right - insets.right,
                    bottom - insets.bottom
            );

            // scale the view down depending on its layer
            if (i > 0) {
                // scaleFactor is 0, so scale stays 1. With 0.05, layer 3 would get 0.85, clamped
                // to 0..1.
                float scale = 1F - (float) (i) * SwipeLayoutManager.Configuration.scaleFactor;
                child.setScaleX(Math.max(0, Math.min(1F, scale)));

                // the last view takes the vertical scale of the view above it
                if (i < maxVisibleItems - 1) {
                    float offset = 0F;
                    child.setTranslationY(Math.max(0, Math.min(1F, offset)));
                    child.setScaleY(Math.max(0, Math.min(1F, scale)));
                } else {
                    float offset = 0F;
                    child.setTranslationY(Math.max(0, offset));

                    // The deepest possible layer repeats the vertical scale of the layer above it.
                    scale = 1F - (float) (i - 1) * SwipeLayoutManager.Configuration.scaleFactor;
                    child.setScaleY(Math.max(0, Math.min(1F, scale)));
                }
            }
        }
    }

    public long getAnimationDuration() {
        return animationDuration;
    }

    /** The tilt of the top card at a drag of one full list width. */
    public float getAngle() {
        return Configuration.angle;
    }

    /** How much smaller each layer below the top card is. */
    public float getScaleGap() {
        return Configuration.scaleFactor;
    }

    /** How far down each layer below the top card is shifted. */
    public float getTransYGap() {
        return Configuration.transYGap;
    }

    public int getMaxShowCount() {
        return maxVisibleItems;
    }

    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    public static class Configuration {
        public static final float scaleFactor = 0.0f;
        /** Layers are not shifted (the layout's offset is 0) and the top card does not tilt. */
        public static final float transYGap = 0.0f;
        public static final float angle = 0.0f;
    }
}
