/*
 * Page callback for a ViewPager2, whose behaviour is fixed by modes at construction. In mode 0, a
 * page change is stored in the pager's e0 field and followed by u0.w() only when the position
 * differs, and scroll state 0 calls pager.d(). Any other mode moves focus on a page change and
 * ignores scroll state changes.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerCallback extends PageChangeCallback {
    public final int modes;
    public final ViewPager2 pager;

    public PagerCallback(ViewPager2 pager, int i) {
        super();
        this.modes = i;
        this.pager = pager;
    }

    @Override
    public final void onPageChanged(int position) {
        switch (modes) {
            case 0: {
                ViewPager2 viewPager2 = pager;
                if (viewPager2.e0 != position) {
                    viewPager2.e0 = position;
                    viewPager2.u0.w();
                    return;
                }
                return;
            }
            default: {
                pager.clearFocus();
                // If focus is still inside the pager after clearing, k0 is asked to take it with
                // direction 2.
                if (pager.hasFocus()) {
                    pager.k0.requestFocus(2);
                    return;
                }
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        switch (modes) {
            case 0: {
                if (state == 0) pager.d();
            }
        }
    }
}
