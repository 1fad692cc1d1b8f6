package unnamed;

import com.tellavan.dating.ui.fragment.chats.ChatFragment;

/**
 * One row (a voice message being sent, kind 0, or an attached row, kind 1) added to the chat
 * once the list update that held it back is over.
 */
public final class PendingMessage implements Runnable {
    public final ChatFragment fragment;
    public final ChatRowItem item;
    public final int kind;

    public PendingMessage(ChatFragment fragment, ChatRowItem item, int kind) {
        this.fragment = fragment;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (fragment.chatAdapter != null) {
            fragment.chatAdapter.addMessage(item);
        }
    }
}
