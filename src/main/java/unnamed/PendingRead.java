package unnamed;

import com.tellavan.dating.ui.fragment.chats.ChatsFragment;

/**
 * "Mark all read" queued while a chat list was paused: section 0 is the messages list, 1 the
 * favorites list.
 */
public final class PendingRead implements Runnable {
    public final ChatHandler handler;
    public final int section;

    public PendingRead(ChatHandler handler, int section) {
        this.handler = handler;
        this.section = section;
    }

    @Override
    public void run() {
        ChatsFragment fragment = (ChatsFragment) handler.fragment;
        ChatListAdapter adapter = section == 0 ? fragment.messagesSection : fragment.favoritesSection;
        if (adapter != null) {
            adapter.markAllRead();
        }
    }
}
