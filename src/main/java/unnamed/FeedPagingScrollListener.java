package unnamed;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellavan.dating.ui.fragment.feed.FeedFragment;
import com.tellavan.dating.ui.fragment.feed.FeedOnlineFragment;

/**
 * Loads the next page when a list is scrolled close to its end: kinds 0 (feed) and 1 (online
 * feed) reload their feed screen unless its adapter is already loading; kind 2 (the own views
 * list) asks its views tracker, once the tracker is enabled. A page is asked for once per list
 * length, so scrolling on while it loads asks nothing more.
 */
public final class FeedPagingScrollListener extends RecyclerView.OnScrollListener {
    /** The next page is asked for when at most this many rows remain after the last visible one. */
    public static final int VISIBLE_THRESHOLD = 5;

    public final Fragment fragment;
    public final LinearLayoutManager layoutManager;
    public final int kind;
    public ViewsTracker tracker;
    /** The list length the last page was asked for at. */
    public int requestedAtCount = -1;

    public FeedPagingScrollListener(Fragment fragment, LinearLayoutManager layoutManager, int kind) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
        this.kind = kind;
    }

    public FeedPagingScrollListener(LinearLayoutManager layoutManager) {
        this(null, layoutManager, 2);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // only scrolling towards the end can reach it
        if (dx <= 0 && dy <= 0) {
            return;
        }
        int count = layoutManager.getItemCount();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        if (count == 0 || count == requestedAtCount || lastVisible < count - 1 - VISIBLE_THRESHOLD) {
            return;
        }
        switch (kind) {
            case 0: {
                FeedFragment feed = (FeedFragment) fragment;
                if (feed.adapter == null || feed.adapter.loading) {
                    return;
                }
                requestedAtCount = count;
                feed.reloadFeed();
                return;
            }
            case 1: {
                FeedOnlineFragment online = (FeedOnlineFragment) fragment;
                if (online.adapter == null || online.adapter.loading) {
                    return;
                }
                requestedAtCount = count;
                online.reloadFeed();
                return;
            }
            default:
                if (tracker == null || !tracker.enabled) {
                    return;
                }
                requestedAtCount = count;
                tracker.load();
        }
    }
}
