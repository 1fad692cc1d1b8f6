/*
 * Routes every adapter change notification to one reaction chosen by kind. Kind 0 treats the owner
 * as a ViewPager2 and sets two of its flags. Any other kind treats the owner as a TaskScheduler
 * and asks it to reschedule. Range arguments are ignored.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class AdapterUpdateObserver extends DataObserver {

  public final int kind;
  public final Object owner;

  public AdapterUpdateObserver(int i, Object obj) {
    super();
    this.kind = i;
    this.owner = obj;
  }

  @Override
  public final void onChanged() {
    // The owner is cast according to kind, so a kind that does not match the owner's real type
    // fails with ClassCastException.
    switch (this.kind) {
      case 0: {
        ViewPager2 pager = (ViewPager2) this.owner;
        pager.f0 = true;
        pager.m0.l = true;
        break;
      }
      default: {
        ((TaskScheduler) this.owner).reschedule();
      }
    }
  }

  @Override
  public final void onItemRangeChanged(int positionStart, int itemCount) {
    this.onChanged();
  }

  @Override
  public final void onItemRangeInserted(int positionStart, int itemCount) {
    this.onChanged();
  }

  @Override
  public final void onItemRangeRemoved(int positionStart, int itemCount) {
    this.onChanged();
  }

  @Override
  public final void onItemRangeMoved(int positionStart, int itemCount) {
    this.onChanged();
  }

  @Override
  public final void onItemRangeUpdated(int positionStart, int itemCount) {
    this.onChanged();
  }
}
