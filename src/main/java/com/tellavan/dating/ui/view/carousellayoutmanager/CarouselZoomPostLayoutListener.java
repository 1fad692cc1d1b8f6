/*
 * Shrinks and shifts each carousel child by its distance from the centre. The layout manager
 * reports that distance in items, and the returned ItemTransformation carries the scale and
 * offset.
 */
package com.tellavan.dating.ui.view.carousellayoutmanager;

import android.view.View;

public class CarouselZoomPostLayoutListener implements CarouselLayoutManager.PostLayoutListener {
    @Override
    public ItemTransformation transformChild(View child, float itemPositionToCenterDiff, int orientation) {
        // Scale is 2·(1 − (2/π)·atan(|d|+1)), so d=0 gives 2·(1−0.5)=1.0, d=1 gives about
        // 2·(1−0.705)=0.59, and the scale falls toward 0 as |d| grows.
        float scale = (float) (2 * (-1 * StrictMath.atan(Math.abs(itemPositionToCenterDiff) + 1.0) * 2 / Math.PI + 1));
        float translationX, translationY;
        // Orientation 1 matches RecyclerView.VERTICAL; the shift is half the size lost to scaling,
        // signed like the distance, and zero for the centred item.
        if (1 == orientation) {
            translationX = 0;
            translationY = child.getMeasuredHeight() * (1 - scale) / 2;
            translationY *= Math.signum(itemPositionToCenterDiff);
        } else {
            translationX = child.getMeasuredWidth() * (1 - scale) / 2;
            translationX *= Math.signum(itemPositionToCenterDiff);
            translationY = 0;
        }
        return new ItemTransformation(scale, scale, translationX, translationY);
    }
}
