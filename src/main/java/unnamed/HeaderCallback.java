package unnamed;

import androidx.recyclerview.widget.ConcatAdapter;

import com.tellavan.dating.ui.adapter.ChatsTopAdapter;
import com.tellavan.dating.ui.fragment.chats.ChatsFragment;

/**
 * The messages/favorites tabs of the chats header: the list of the chosen tab (or its empty
 * stub) replaces the other one below the header.
 */
public final class HeaderCallback implements ChatsTopAdapter.IMessagesFavsSelectionCallback {
    public final ChatsFragment fragment;

    public HeaderCallback(ChatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(ChatsFragment.BottomPageType page) {
        int tab = page == ChatsFragment.BottomPageType.MESSAGES ? 1 : 2;
        ConcatAdapter adapter = fragment.adapter;
        if (fragment.selectedTab == tab || adapter == null) {
            fragment.selectedTab = tab;
            return;
        }
        if (tab == 1) {
            removeIfShown(adapter, fragment.favoritesSection);
            removeIfShown(adapter, fragment.favoritesStub);
        } else {
            removeIfShown(adapter, fragment.messagesSection);
            removeIfShown(adapter, fragment.messagesStub);
        }
        fragment.selectedTab = tab;
        if (tab == 1) {
            if (fragment.messagesSection != null) {
                adapter.addAdapter(fragment.messagesSection);
            }
            // An empty list shows its stub instead.
            fragment.swapMessagesStub();
        } else {
            if (fragment.favoritesSection != null) {
                adapter.addAdapter(fragment.favoritesSection);
            }
            fragment.swapFavoritesStub();
        }
    }

    private static void removeIfShown(ConcatAdapter adapter, androidx.recyclerview.widget.RecyclerView.Adapter section) {
        if (section != null) {
            adapter.removeAdapter(section);
        }
    }
}
