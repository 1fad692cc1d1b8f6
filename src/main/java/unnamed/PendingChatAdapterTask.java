package unnamed;

import com.tellavan.dating.ui.fragment.chats.ChatFragment;

/**
 * A change to the chat list deferred while it was being updated: kind 0 redraws the rows, kind 1
 * puts the chat description into the header.
 */
public final class PendingChatAdapterTask implements Runnable {
    public final ChatFragment fragment;
    public final int kind;

    public PendingChatAdapterTask(ChatFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        ChatMessageAdapter adapter = fragment.chatAdapter;
        if (adapter == null) return;
        if (kind == 0) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.setHeaderText(fragment.chatDescription);
        }
    }
}
