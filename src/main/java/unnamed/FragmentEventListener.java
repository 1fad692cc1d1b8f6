package unnamed;

import java.util.ArrayList;

/**
 * Receives the items a pager (ActivityPager, ViewsTracker, PagedLoader) has loaded; the list is a
 * snapshot taken under the pager's lock.
 */
public interface FragmentEventListener {
    void onLoaded(ArrayList items);
}
