/*
 * Keeps a ViewPager2 and overrides e, which returns pe3's result for the given layout manager
 * unchanged.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerViewHolder extends pe3 {
   public final ViewPager2 pager;

   public PagerViewHolder(ViewPager2 pager) {
      super();
      this.pager = pager;
   }

   @Override
   public final View e(st3 layoutManager) {
      Object current = this.pager.o0.Y;
      return super.e(layoutManager);
   }
}
