/*
 * Binds a layout that holds two TabLayouts and a ViewPager2. The views are passed to BaseBinding,
 * and no view depends on a bound variable. b() only clears the dirty flags and f() reports whether
 * any are set. j() sets bit 1 when field 0 changes as a whole, and n() accepts variable id 1.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;
import com.tellavan.dating.R;

public final class MatchesTabsBinding extends BaseBinding {
  /**
   * Maps the tab and pager view ids to slots 1 to 3.
   */
  public static final SparseIntArray viewIds;

  public long dirtyFlags;
  
  public MatchesTabsBinding(DataBindingComponent bindingComponent, View root, TabLayout tlMatchesOnline, TabLayout tlMessagesFavs, ViewPager2 vpMatchesOnline) {
    super(bindingComponent, root, tlMatchesOnline, tlMessagesFavs, vpMatchesOnline);
  }

  @Override
  public final void b() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean f() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public final boolean j(int localFieldId, int whatChanged, Object tab) {
    if (localFieldId == 0) {
      TabsModel tabs = (TabsModel) tab;
      // Property id 0 means the whole object changed. Every other id is ignored, and false is
      // returned for it.
      if (whatChanged == 0) {
        synchronized (this) {
          this.dirtyFlags |= 1;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean n(int variableId, Object tab) {
    if (1 == variableId) {
      // The cast throws ClassCastException for a value that is not a TabsModel. The value is not
      // kept, so setting it schedules no view work.
      TabsModel tabs = (TabsModel) tab;
      return true;
    }
    return false;
  }

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sparseIntArray.put(R.id.tl_matches_online, 1);
    sparseIntArray.put(R.id.vp_matches_online, 2);
    sparseIntArray.put(R.id.tl_messages_favs, 3);
    viewIds = sparseIntArray;
  }
}
