package unnamed;

import com.tellavan.dating.ui.fragment.chats.ChatsFragment;

/**
 * A chat list merge that failed: the section keeps its chats, and its queued actions are let
 * through so the list does not stay paused. messages picks the messages section, else the
 * favourites section.
 */
public final class LoadErrorAction implements io.reactivex.functions.Consumer {
    public final ChatsFragment fragment;
    public final boolean messages;

    public LoadErrorAction(ChatsFragment fragment, boolean messages) {
        this.fragment = fragment;
        this.messages = messages;
    }

    @Override
    public void accept(Object error) {
        java.util.Objects.toString(error);
        if (messages) {
            fragment.setMessagesPaused(false);
        } else {
            fragment.setFavoritesPaused(false);
        }
    }
}
