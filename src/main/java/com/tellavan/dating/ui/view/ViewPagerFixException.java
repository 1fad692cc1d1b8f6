package com.tellavan.dating.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for zoomable photos: a touch whose pointer index is out of range (a multi-touch
 * gesture handed over from a zoomed child) is dropped instead of crashing the screen.
 */
public class ViewPagerFixException extends ViewPager {

    public ViewPagerFixException(Context context) {
        super(context);
    }

    public ViewPagerFixException(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
