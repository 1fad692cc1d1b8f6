package unnamed;

import com.tellavan.dating.ui.fragment.chats.ChatFragment;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Merges rows into the chat's current list off the main thread and gives the new list with its
 * diff. mode 0 is a full history load, mode 1 adds single rows; only a full load may bring back
 * the icebreakers row.
 */
public final class ChatMessagesMapper implements Callable {
    public final ChatFragment fragment;
    public final ArrayList list;
    public final int mode;

    public ChatMessagesMapper(ChatFragment fragment, ArrayList list, int mode) {
        this.fragment = fragment;
        this.list = list;
        this.mode = mode;
    }

    @Override
    public Object call() {
        return fragment.chatAdapter.mergeMessages(list, mode == 1);
    }
}
