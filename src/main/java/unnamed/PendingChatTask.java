package unnamed;

import com.tellavan.dating.ui.fragment.chats.ChatFragment;

import java.util.ArrayList;

/**
 * Rows that arrived while the chat list was being updated. kind 0 is a loaded history page;
 * 1 to 3 (local, call-status and incoming messages) are added to the end.
 */
public final class PendingChatTask implements Runnable {
    public final ChatFragment fragment;
    public final ArrayList items;
    public final int kind;

    public PendingChatTask(ChatFragment fragment, ArrayList items, int kind) {
        this.fragment = fragment;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (fragment.binding == null) return;
        if (kind == 0) {
            fragment.loadMessages(items);
        } else {
            fragment.appendMessages(items);
        }
    }
}
