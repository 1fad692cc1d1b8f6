/*
 * Listener that binds data to a scrolling pager indicator or resets it.
 */
package unnamed;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public interface PagerIndicatorListener {
    void onBind(ScrollingPagerIndicator indicator, Object data);
    void onReset();
}
