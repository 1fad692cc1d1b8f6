/*
 * Shows online users as a horizontal paged list built the same way as the matches list. A
 * ListLoader is picked by the current user: UsersListLoader when CommonUser.isMan() is true,
 * otherwise OnlineUsersPager, which is also used when there is no current user. Each page goes
 * through onItemsLoaded into setItems, which drops null and blocked users and hands OnlineItem
 * wrappers to the adapter. removeBlocked, delivered on the main thread while the view exists,
 * deletes one user by id.
 */
package com.tellavan.dating.ui.fragment.chats;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tellavan.dating.R;
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.server.ListItemsDataUsersResp;
import com.tellavan.dating.ui.fragment.BaseFragment;
import com.tellavan.dating.ui.view.FixedLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppCache;
import com.tellavan.dating.databinding.FragmentOnlineBinding;
import unnamed.ItemClickListener;
import unnamed.ListLoader;
import unnamed.LogConfig;
import unnamed.MessageListener;
import unnamed.OnlineAdapter;
import unnamed.OnlineItem;
import unnamed.OnlineUsersPager;
import unnamed.PagingScrollListener;
import unnamed.SpaceItemDecoration;
import unnamed.UsersListLoader;
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;
import unnamed.BindingInflater;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

public class OnlineFragment extends BaseFragment implements MessageListener {

    public FragmentOnlineBinding binding;

    public Context context;

    /**
     * Typed as ListLoader so either loader chosen in onViewCreated fits.
     */
    public ListLoader dataLoader;

    public OnlineAdapter adapter;

    public boolean loaded = false;

    public ItemClickListener itemClickListener;

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = (FragmentOnlineBinding) BindingInflater.a(
                inflater,
                R.layout.fragment_online,
                container,
                false
        );

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        // Unregistering before the view is gone keeps removeBlocked from firing into a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
        if (binding != null) {
            binding.rvOnline.clearOnScrollListeners();
        }
        if (dataLoader != null) {
            // Releasing and nulling lets the next onViewCreated pick a loader again for whoever is
            // then the current user.
            dataLoader.release();
            dataLoader = null;
        }
        super.onDestroyView();
        binding = null;
        toString();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toString();
        int logLevel = LogConfig.level;

        CommonUser commonUser = AppCache.instance.getCurrentUser();
        // The choice is made on every view creation, so a change of current user takes effect on
        // the next view.
        dataLoader = commonUser != null && commonUser.isMan() ? new UsersListLoader(
                getActivity(),
                this,
                ListItemsDataUsersResp.class,
                0
        ) : new OnlineUsersPager(getActivity(), this);

        context = getContext();
        loaded = false;

        int preloadCount = 0;
        if (binding != null) {
            // Must exist before load starts, since setItems passes it into each OnlineItem.
            itemClickListener = new ItemClickListener(9, this);
        }
        adapter = new OnlineAdapter(context);

        FixedLinearLayoutManager horizontalLayout = new FixedLinearLayoutManager(0);

        binding.rvOnline.setLayoutManager(horizontalLayout);
        binding.rvOnline.setAdapter(adapter);
        binding.rvOnline.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.chatsTitlePaddingLeft), 1));
        binding.rvOnline.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.selfViewsMaleItemSpace), 0));

        dataLoader.load(preloadCount);

        // Shares dataLoader, so pages fetched on scroll arrive through onItemsLoaded like the
        // first one.
        binding.rvOnline.addOnScrollListener(new PagingScrollListener(this, horizontalLayout, dataLoader, 1));

        adapter.notifyDataSetChanged();

        OverScrollDecoratorHelper.setUpOverScroll(binding.rvOnline, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL);

        // Registered last, once adapter is set, because removeBlocked reads it.
        EventBus.getDefault().register(this);

        toString();
    }

    @Override
    public final synchronized void onItemsLoaded(ArrayList items) {
        setItems(items);
        loaded = true;

        // loading is reset only after setItems has replaced the list, under the adapter's monitor.
        OnlineAdapter currentAdapter = adapter;
        synchronized (currentAdapter) {
            currentAdapter.loading = false;
        }
    }

    /**
     * Null entries and ids in AppCache's blocked set are skipped before wrapping. Unlike the
     * matches list, nothing is reported afterwards.
     */
    public final synchronized void setItems(ArrayList items) {
        ArrayList<User> filteredItems = new ArrayList<User>();

        Set blocked = AppCache.instance.getBlockedSet();
        for(Object o : items) {
            User user = (User)o;
            if(user!=null) {
                if (!blocked.contains(user.getId())) {
                    filteredItems.add(user);
                }
            }
        }

        ArrayList onlineItems = new ArrayList<>();
        for (User user : filteredItems) {
            onlineItems.add(new OnlineItem(user, context, itemClickListener));
        }
        adapter.setItems(onlineItems);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeBlocked(String userId) {
        OnlineAdapter onlineAdapter = adapter;
        // The whole lookup and removal runs under the adapter's monitor, the same lock
        // onItemsLoaded holds while clearing loading.
        synchronized (onlineAdapter) {
            List items = onlineAdapter.items;
            if (items == null || items.isEmpty()) {
                return;
            }
            int index = -1;
            if (userId != null) {
                for (int i = 0; i < onlineAdapter.items.size(); i++) {
                    OnlineItem item = (OnlineItem) onlineAdapter.items.get(i);
                    if (item != null && item.user != null && item.user.getId().equals(userId)) {
                        index = i;
                        break;
                    }
                }
            }
            // Only the first matching position is removed and notified; a null userId or no match
            // leaves index at -1, and nothing changes.
            if (index >= 0 && index < onlineAdapter.items.size()) {
                onlineAdapter.items.remove(index);
                onlineAdapter.notifyItemRemoved(index);
            }
        }
    }
}
