package com.tellavan.dating.ui.view.autoscrollviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that moves to the next page every interval while it is attached, wrapping from the
 * last page to the first; swiping by the user can be turned off.
 */
public class AutoScrollViewPager extends ViewPager {

    public long interval;
    public boolean swipeByUserEnabled = true;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                int next = getCurrentItem() + 1;
                setCurrentItem(next >= adapter.getCount() ? 0 : next, true);
            }
            scheduleNext();
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterval(long interval) {
        this.interval = interval;
        scheduleNext();
    }

    public void setSwipeByUserEnabled(boolean enabled) {
        swipeByUserEnabled = enabled;
    }

    /** Starts the interval again from now, as after the pages were laid out. */
    public void restart() {
        scheduleNext();
    }

    private void scheduleNext() {
        removeCallbacks(scrollTask);
        if (interval > 0 && isAttachedToWindow()) {
            postDelayed(scrollTask, interval);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleNext();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return swipeByUserEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return swipeByUserEnabled && super.onInterceptTouchEvent(ev);
    }
}
