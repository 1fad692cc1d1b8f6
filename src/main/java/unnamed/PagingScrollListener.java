package unnamed;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellavan.dating.ui.fragment.chats.ChatsFragment;

/**
 * Asks a list loader for its next page when the list is scrolled close to its end. Kinds 0
 * (matches) and 1 (online users) page the given loader; the chat list pages the loader of its
 * selected tab.
 */
public final class PagingScrollListener extends RecyclerView.OnScrollListener {
    /** The next page is asked for when at most this many rows remain after the last visible one. */
    public static final int VISIBLE_THRESHOLD = 5;

    public final Fragment fragment;
    public final LinearLayoutManager layoutManager;
    public final ListLoader loader;
    public final int kind;

    public PagingScrollListener(Fragment fragment, LinearLayoutManager layoutManager, ListLoader loader, int kind) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
        this.loader = loader;
        this.kind = kind;
    }

    public PagingScrollListener(ChatsFragment fragment, LinearLayoutManager layoutManager) {
        this(fragment, layoutManager, null, 2);
    }

    public ListLoader currentLoader() {
        if (loader != null) {
            return loader;
        }
        if (fragment instanceof ChatsFragment) {
            ChatsFragment chats = (ChatsFragment) fragment;
            return chats.selectedTab == 1 ? chats.messagesLoader : chats.favoritesLoader;
        }
        return null;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // only scrolling towards the end can reach it
        if (dx <= 0 && dy <= 0) {
            return;
        }
        ListLoader current = currentLoader();
        if (current == null || current.isLoading() || !current.hasMore) {
            return;
        }
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        if (lastVisible >= layoutManager.getItemCount() - 1 - VISIBLE_THRESHOLD) {
            current.loadNext();
        }
    }
}
