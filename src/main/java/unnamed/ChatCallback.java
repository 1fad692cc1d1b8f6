package unnamed;

import android.util.Pair;

import androidx.recyclerview.widget.DiffUtil;

import com.tellavan.dating.ui.fragment.chats.ChatFragment;

import java.util.List;

/**
 * Results of ChatFragment's list updates. kind 1 applies added rows and scrolls to the end; kinds
 * 0 (history load) and 2 (added rows) take the error. Every kind ends the update.
 */
public final class ChatCallback implements io.reactivex.functions.Consumer {
    public final ChatFragment fragment;
    public final int kind;

    public ChatCallback(ChatFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        ChatMessageAdapter adapter = fragment.chatAdapter;
        if (kind == 1) {
            Pair pair = (Pair) value;
            if (adapter != null) {
                adapter.items = (List) pair.first;
                ((DiffUtil.DiffResult) pair.second).dispatchUpdatesTo(adapter);
                fragment.scrollToBottom();
            }
        } else {
            AppMessageLogger.d(String.valueOf(value));
        }
        fragment.setLoadingHistory(false);
    }
}
