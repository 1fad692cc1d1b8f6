package unnamed;

import android.util.Pair;

import com.tellavan.dating.ui.fragment.chats.ChatsFragment;

import java.util.List;

/**
 * Result of a chat list merge computed off the main thread (ChatsFragment.computeDiff): the
 * merged list replaces the section's chats, the diff is dispatched to it, an empty section gives
 * way to its stub, and the section's queued actions are let through. messages picks the messages
 * section, else the favourites section.
 */
public final class LoadedAction implements io.reactivex.functions.Consumer {
    public final ChatsFragment fragment;
    public final boolean messages;

    public LoadedAction(ChatsFragment fragment, boolean messages) {
        this.fragment = fragment;
        this.messages = messages;
    }

    @Override
    public void accept(Object result) {
        Pair pair = (Pair) result;
        ChatListAdapter section = messages ? fragment.messagesSection : fragment.favoritesSection;
        if (fragment.binding != null && section != null && pair != null) {
            synchronized (section) {
                section.chats = (List) pair.first;
            }
            ((ListDiffCalculator) pair.second).dispatchUpdatesTo(section);
            if (messages) {
                fragment.swapMessagesStub();
            } else {
                fragment.swapFavoritesStub();
            }
        }
        if (messages) {
            fragment.setMessagesPaused(false);
        } else {
            fragment.setFavoritesPaused(false);
        }
    }
}
