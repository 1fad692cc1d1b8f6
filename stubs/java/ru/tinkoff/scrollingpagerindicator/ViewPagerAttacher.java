// Stand-in for ScrollingPagerIndicator's ViewPagerAttacher (ru.tinkoff.scrollingpagerindicator), which
// the registry doesn't serve: keeps the indicator's dot count and position in step with a ViewPager.
package ru.tinkoff.scrollingpagerindicator;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class ViewPagerAttacher implements ScrollingPagerIndicator.PagerAttacher<ViewPager> {
    private ViewPager pager;
    private ViewPager.OnPageChangeListener pageListener;

    @Override
    public void attachToPager(final ScrollingPagerIndicator indicator, ViewPager pager) {
        this.pager = pager;
        PagerAdapter adapter = pager.getAdapter();
        indicator.setDotCount(adapter == null ? 0 : adapter.getCount());
        indicator.setCurrentPosition(pager.getCurrentItem());
        pageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                PagerAdapter a = ViewPagerAttacher.this.pager.getAdapter();
                indicator.setDotCount(a == null ? 0 : a.getCount());
                indicator.setCurrentPosition(position);
            }
        };
        pager.addOnPageChangeListener(pageListener);
    }

    @Override
    public void detachFromPager() {
        if (pager != null && pageListener != null) {
            pager.removeOnPageChangeListener(pageListener);
        }
        pager = null;
        pageListener = null;
    }
}
