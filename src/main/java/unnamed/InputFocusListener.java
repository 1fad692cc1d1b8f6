package unnamed;

import android.view.View;

import com.tellavan.dating.ui.fragment.chats.ChatFragment;

/**
 * Focus listener of the chat's message input (kind 0): when the input gets focus, and so the
 * keyboard opens, the list moves to the newest message.
 */
public final class InputFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final ChatFragment fragment;

    public InputFocusListener(int kind, ChatFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && fragment.isAdded()) {
            fragment.scrollToBottom();
        }
    }
}
