package unnamed;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import com.tellavan.dating.ui.fragment.feed.FeedFragment;
import com.tellavan.dating.ui.fragment.feed.FeedOnlineFragment;

/**
 * Work queued by a feed screen until it resumes: kind 9 (FeedFragment) and 10
 * (FeedOnlineFragment) restore the list position saved when the view was destroyed.
 */
public final class PendingAction implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object payload;

    public PendingAction(Object owner, int kind, Object payload) {
        this.owner = owner;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        RecyclerView list;
        Parcelable state;
        if (kind == 9) {
            FeedFragment fragment = (FeedFragment) owner;
            if (fragment.binding == null || fragment.viewModel == null) return;
            list = fragment.binding.rvFeed;
            state = fragment.viewModel.getListState();
            fragment.viewModel.saveListState(null);
        } else {
            FeedOnlineFragment fragment = (FeedOnlineFragment) owner;
            if (fragment.binding == null || fragment.viewModel == null) return;
            list = fragment.binding.rvFeedOnline;
            state = fragment.viewModel.listState;
            fragment.viewModel.listState = null;
        }
        if (state != null && list.getLayoutManager() != null) {
            list.getLayoutManager().onRestoreInstanceState(state);
        }
    }
}
