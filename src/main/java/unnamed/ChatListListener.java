package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellavan.dating.ui.fragment.chats.ChatFragment;

/**
 * Message list listener of the chat (kind 2): scrolling up close to the oldest loaded message
 * asks the history loader for the next, older page, once the first page has arrived and while
 * the server has more.
 */
public final class ChatListListener extends RecyclerView.OnScrollListener {
    /** How close to the top the first visible row must be before the next page is asked for. */
    public static final int PRELOAD_ROWS = 3;

    public final int kind;
    public final ChatFragment fragment;

    public ChatListListener(int kind, ChatFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only upward scrolls move towards older messages.
        if (dy >= 0) {
            return;
        }
        MessageLoader loader = fragment.messageLoader;
        LinearLayoutManager manager = fragment.layoutManager;
        if (loader == null || manager == null || !fragment.historyLoaded || fragment.loadingHistory) {
            return;
        }
        if (manager.findFirstVisibleItemPosition() < PRELOAD_ROWS && !loader.loading && loader.pagingState) {
            loader.loadNext();
        }
    }
}
