package unnamed;

import java.util.ArrayList;

/**
 * Layout state of CarouselLayoutManager: the scroll offset in pixels, how many items are laid out
 * on each side of the center, the holders of the current window (ValueHolder[]: adapter position
 * and signed distance to the center) and the weakly kept holders of earlier windows.
 */
public final class LayoutInfo {

    public int maxVisibleItems;
    public final boolean circular;
    public int scrollOffset;
    public Object items;
    public final ArrayList cache = new ArrayList();

    public LayoutInfo(int maxVisibleItems, boolean circular) {
        this.maxVisibleItems = maxVisibleItems;
        this.circular = circular;
    }

    public void setItem(int index, float ratio, int position) {
        ValueHolder holder = ((ValueHolder[]) items)[index];
        holder.ratio = ratio;
        holder.count = position;
    }
}
