package unnamed;

import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A PagerAdapter whose pages are added to and removed from the ViewPager that shows them.
 */
public abstract class ViewPagerAdapter extends PagerAdapter {

    public abstract Object instantiateItem(ViewPager pager, int position);

    public abstract void destroyItem(ViewPager pager, Object object);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return instantiateItem((ViewPager) container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        destroyItem((ViewPager) container, object);
    }
}
