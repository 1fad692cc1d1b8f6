/*
 * Shows the matched users as a horizontal paged list. onViewCreated builds a UsersListLoader with
 * this fragment as its listener, and the loader reports each page to onItemsLoaded. That goes
 * through setItems, which drops null and blocked users, wraps the rest as MatchItem for the
 * adapter, reports the match count to matchesObserver and may flip the tab host's pager. While the
 * view exists, EventBus delivers a user id to removeBlocked and a CountersEvent to updateCounters
 * on the main thread. onDestroyView undoes the registration, the scroll listener and the loader.
 */
package com.tellavan.dating.ui.fragment.chats;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tellavan.dating.R;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.server.ListItemsDataUsersResp;
import com.tellavan.dating.ui.fragment.BaseFragment;
import com.tellavan.dating.ui.view.FixedLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppCache;
import com.tellavan.dating.databinding.ItemViewChatsMatchesOnlineBinding;
import unnamed.ChatsTabsHost;
import unnamed.CountersEvent;
import unnamed.ItemClickListener;
import unnamed.MatchItem;
import unnamed.MatchesAdapter;
import unnamed.MessageListener;
import unnamed.PagingScrollListener;
import unnamed.Prefs;
import unnamed.FragmentMatchesBinding;
import unnamed.SpaceItemDecoration;
import unnamed.UsersListLoader;
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;
import unnamed.BindingInflater;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

public class MatchesFragment extends BaseFragment implements MessageListener {

    public FragmentMatchesBinding binding;

    public Context context;

    public UsersListLoader dataLoader;

    public MatchesAdapter adapter;

    public boolean loaded = false;

    public ItemClickListener itemClickListener;

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = (FragmentMatchesBinding) BindingInflater.a(
                inflater,
                R.layout.fragment_matches,
                container,
                false
        );

        return binding.b0;
    }

    @Override
    public final void onDestroyView() {
        // Unregistering first stops removeBlocked and updateCounters from running against a view
        // that is being torn down; it pairs with the register call that ends onViewCreated.
        EventBus.getDefault().unregister(this);
        if (binding != null) {
            binding.recyclerView.clearOnScrollListeners();
        }
        if (dataLoader != null) {
            // The null check covers a view destroyed before a loader was built, and nulling the
            // field makes the next onViewCreated start a fresh loader.
            dataLoader.release();
            dataLoader = null;
        }
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This fragment is passed as the loader's MessageListener, so every page it loads comes
        // back through onItemsLoaded.
        dataLoader = new UsersListLoader(
                getActivity(),
                this,
                ListItemsDataUsersResp.class,
                1
        );

        context = getContext();
        // Reset for each new view, so loaded stays false until this view's first page arrives.
        loaded = false;

        int preloadCount = 0;
        if (binding != null) {
            // setItems puts this listener into every MatchItem, so it has to exist before
            // dataLoader.load is called below.
            itemClickListener = new ItemClickListener(8, this);
        }
        adapter = new MatchesAdapter(context, this);

        FixedLinearLayoutManager horizontalLayout = new FixedLinearLayoutManager(0);

        binding.recyclerView.setLayoutManager(horizontalLayout);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.chatsTitlePaddingLeft), 1));
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.selfViewsMaleItemSpace), 0));

        dataLoader.load(preloadCount);

        // The scroll listener gets the same loader, so later pages also come back through
        // onItemsLoaded and setItems.
        binding.recyclerView.addOnScrollListener(new PagingScrollListener(this, horizontalLayout, dataLoader, 0));

        OverScrollDecoratorHelper.setUpOverScroll(binding.recyclerView, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL);

        // Registered last, after adapter exists, because both subscriber methods read adapter.
        EventBus.getDefault().register(this);
    }

    @Override
    public final synchronized void onItemsLoaded(ArrayList items) {
        setItems(items);
        loaded = true;

        // loading is cleared only after the new items are in place. It is done under the adapter's
        // monitor, the same lock setItems takes to read the counts.
        MatchesAdapter currentAdapter = adapter;
        synchronized (currentAdapter) {
            currentAdapter.loading = false;
        }
    }

    public ChatsTabsHost tabHost;

    /**
     * Told the number of matched users each time the list is replaced (the chats header switches
     * to the online page when there are none).
     */
    public IMatchesObserver matchesObserver;

    public void setMatchesObserver(IMatchesObserver matchesObserver) {
        this.matchesObserver = matchesObserver;
    }

    /**
     * Replaces the whole list, skipping null entries and ids in AppCache's blocked set; items
     * itself must not be null. Example: five users, one null and one blocked, give three
     * MatchItems.
     */
    public final synchronized void setItems(ArrayList items) {
        ArrayList<User> filtered_items = new ArrayList<User>();

        Set blocked = AppCache.instance.getBlockedSet();

        for(Object o : items) {
            User user = (User)o;
            if(user!=null) {
                if (!blocked.contains(user.getId())) {
                    filtered_items.add(user);
                }
            }
        }

        ArrayList matchItems = new ArrayList<>();
        for (User user : filtered_items) {
            matchItems.add(new MatchItem(user, context, itemClickListener));
        }
        adapter.setItems(matchItems);
        if (matchesObserver != null) {
            // The observer gets the adapter's own match count, not the size of matchItems.
            matchesObserver.matchesTotal(adapter.getMatchesCount());
        }

        if (tabHost != null && adapter != null) {
            int newCount = 0;
            synchronized (adapter) {
                int matchesCount = adapter.getMatchesCount();
                int totalItems = adapter.items.size();
                // The adapter holds entries besides the matches, and one more is subtracted.
                // Example: 6 items with 5 matches gives newCount 0, so the tab host's pager moves
                // to index 1.
                newCount = totalItems - matchesCount - 1;
            }
            if (newCount == 0) {
                ((ItemViewChatsMatchesOnlineBinding) tabHost.binding).vpMatchesOnline.setCurrentItem(1);
            }
        }

    }

    /**
     * Removes only the first item whose user id equals userId and notifies that single position. A
     * null id, an empty list or no match leaves the list unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeBlocked(String userId) {
        MatchesAdapter matchesAdapter = adapter;
        List items = matchesAdapter.items;
        if (items != null && !items.isEmpty()) {
            int index = -1;
            if (userId != null) {
                for (int i = 0; i < matchesAdapter.items.size(); i++) {
                    MatchItem item = (MatchItem) matchesAdapter.items.get(i);
                    if (item != null && item.user != null && item.user.getId().equals(userId)) {
                        index = i;
                        break;
                    }
                }
            }
            if (index >= 0 && index < matchesAdapter.items.size()) {
                matchesAdapter.items.remove(index);
                matchesAdapter.notifyItemRemoved(index);
            }
        }
    }

    /**
     * likesIn is parsed and cached under "likesInCache". If the text is not a number (null
     * included), the cached value is used instead, or 0 if none was stored. Example: "12" stores
     * and shows 12, and a later "n/a" shows 12 again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCounters(CountersEvent event) {
        String countText = event.counters.getLikesIn();
        int number;
        try {
            number = Integer.parseInt(countText);
            synchronized (AppCache.instance) {
                Prefs.putInt(number, "likesInCache");
            }
        } catch (NumberFormatException e) {
            int defNumber = 0;
            synchronized (AppCache.instance) {
                number = Prefs.getInt(defNumber, "likesInCache");
            }
            e.toString();
        }
        MatchItem likesItem = adapter.likesItem;
        // With no likes item in the adapter the count is still cached, just not shown.
        if (likesItem != null) {
            likesItem.setLikesCount(number);
        }
    }
}
