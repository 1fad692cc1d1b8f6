/*
 * Keeps a ScrollingPagerIndicator in step with a RecyclerView pager. Every scroll step asks the
 * pager state to update its visible items, and when scrolling stops the indicator receives the
 * item count and current position.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class PagerIndicatorScrollListener extends RecyclerScrollListener
{
    public final PagerState adapter;
    public final ScrollingPagerIndicator indicator;

    public PagerIndicatorScrollListener(PagerState adapter, ScrollingPagerIndicator indicator)
    {
        this.adapter = adapter;
        this.indicator = indicator;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView view, int newState)
    {
        // A state of 0 is RecyclerView.SCROLL_STATE_IDLE, so the indicator updates only after
        // scrolling settles.
        if (newState != 0) {
            return;
        }
        PagerState adapterWrapper = this.adapter;
        // -1 means no current item, in which case the indicator is left untouched. The position is
        // read again and rechecked before use.
        if (adapterWrapper.getCurrentPosition() == -1) {
            return;
        }
        int position = adapterWrapper.getCurrentPosition();
        if (position == -1) {
            return;
        }
        int count = adapterWrapper.items.getCount();
        ScrollingPagerIndicator pagerIndicator = this.indicator;
        pagerIndicator.setDotCount(count);
        // The dot count is always updated, but the position is set only when it falls below the
        // count, so an out-of-range position leaves the old selection.
        if (position < adapterWrapper.items.getCount()) {
            pagerIndicator.setCurrentPosition(position);
        }
    }

    @Override
    public final void onScrolled(RecyclerView view, int dx, int dy)
    {
        adapter.updateVisibleItems();
    }
}
