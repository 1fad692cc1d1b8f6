/*
 * Supplies one header row holding two tab strips: an upper TabLayout tied by TabLayoutMediator to
 * a ViewPager2 whose pages come from MatchesOnlinePagerAdapter, and a lower TabLayout with fixed
 * Messages and Favorites tabs. The adapter keeps the selected index of each strip in
 * currentTopPosition and currentBottomPosition; the holder restores both when it is created and
 * writes them on each selection, the getters expose them, and the second constructor takes their
 * starting values. Selections in the lower strip go to IMessagesFavsSelectionCallback, except the
 * one made while restoring. The holder also registers as matches observer and turns the pager to
 * the ONLINE page when the total is zero.
 */
package com.tellavan.dating.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.databinding.ItemTabChatsBinding;
import com.tellavan.dating.databinding.ItemViewChatsMatchesOnlineBinding;
import com.tellavan.dating.model.Wrapper;
import com.tellavan.dating.ui.adapter.base.BaseItemViewHolder;
import com.tellavan.dating.ui.adapter.base.BaseRecyclerViewAdapter;
import com.tellavan.dating.ui.fragment.chats.ChatsFragment;
import com.tellavan.dating.ui.fragment.chats.IMatchesObserver;

import java.util.Collections;

public class ChatsTopAdapter extends BaseRecyclerViewAdapter<Wrapper, ItemViewChatsMatchesOnlineBinding> {
    private final MatchesOnlinePagerAdapter matchesOnlinePagerAdapter;
    private final IMessagesFavsSelectionCallback callback;

    /**
     * Kept on the adapter rather than the holder, so a newly created holder starts from the last
     * selection.
     */
    private int currentTopPosition;
    private int currentBottomPosition;

    public int getCurrentTopPosition() {
        return currentTopPosition;
    }

    public int getCurrentBottomPosition() {
        return currentBottomPosition;
    }

    /**
     * Both positions stay 0 here, so each strip starts on its first tab.
     */
    public ChatsTopAdapter(MatchesOnlinePagerAdapter matchesOnlinePagerAdapter,
                           IMessagesFavsSelectionCallback callback) {
        this.matchesOnlinePagerAdapter = matchesOnlinePagerAdapter;
        this.callback = callback;

        setData(Collections.singletonList(new Wrapper(Wrapper.WrapperType.MATCHES_ONLINE, R.layout.item_view_chats_matches_online)));
    }

    public ChatsTopAdapter(MatchesOnlinePagerAdapter matchesOnlinePagerAdapter,
        int topPos, int bottomPos, IMessagesFavsSelectionCallback callback) {
        this.matchesOnlinePagerAdapter = matchesOnlinePagerAdapter;
        this.currentTopPosition = topPos;
        this.currentBottomPosition = bottomPos;
        this.callback = callback;

        setData(Collections.singletonList(new Wrapper(Wrapper.WrapperType.MATCHES_ONLINE, R.layout.item_view_chats_matches_online)));
    }

    @Override
    public long getItemId(int position) {
        // Like the footer adapter, the only item is the single wrapper, whose ID serves as the
        // stable ID.
        Wrapper wrapper = items.get(position);

        if (wrapper != null) {
            return wrapper.getId();
        } else {
            return super.getItemId(position);
        }
    }

    @Override
    public BaseItemViewHolder<Wrapper, ItemViewChatsMatchesOnlineBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewChatsMatchesOnlineBinding binding = ItemViewChatsMatchesOnlineBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new MatchesOnlineItemHolder(binding);
    }

    /**
     * An inner class, so it reads and writes the adapter's positions and callback directly.
     */
    public class MatchesOnlineItemHolder extends BaseItemViewHolder<Wrapper, ItemViewChatsMatchesOnlineBinding> implements IMatchesObserver {
        private boolean isFirstSetting;

        public MatchesOnlineItemHolder(ItemViewChatsMatchesOnlineBinding binding) {
            super(binding);

            // Hands the holder to the layout's binding expressions.
            itemBinding.setVH(this);

            // Registers this holder with the pager adapter as its IMatchesObserver, the interface
            // that carries matchesTotal.
            if (matchesOnlinePagerAdapter != null) {
                matchesOnlinePagerAdapter.setMatchesObserver(this);
            }

            itemBinding.vpMatchesOnline.setAdapter(matchesOnlinePagerAdapter);
            // Swiping between pages is turned off, so the page changes only through the upper tabs
            // or matchesTotal.
            itemBinding.vpMatchesOnline.setUserInputEnabled(false);

            // The tabs must exist before the saved selection is restored: the mediator creates the
            // upper tabs and setupTabs adds the two lower ones, otherwise getTabAt below returns
            // null and the saved choice is dropped.
            setupTabs();

            // устанавливаем чекнутый пункт из сохранения
            itemBinding.vpMatchesOnline.setCurrentItem(currentTopPosition);

            // tab.select() fires onTabSelected at once; isFirstSetting is raised around the call
            // so the listener restyles the tab and records the position without notifying the
            // callback. With a saved value of 0 the tab is already selected, so only
            // onTabReselected fires, which does nothing.
            TabLayout.Tab tab = itemBinding.tlMessagesFavs.getTabAt(currentBottomPosition);

            if (tab != null) {
                isFirstSetting = true;
                tab.select();
                isFirstSetting = false;
            }
        }

        /**
         * The mediator calls onConfigureTab per page and maps its position to an UpPageType by
         * ordinal, so the pager adapter must not report more pages than there are UpPageType
         * constants.
         */
        private void setupTabs() {
            new TabLayoutMediator(itemBinding.tlMatchesOnline, itemBinding.vpMatchesOnline,
            new TabLayoutMediator.TabConfigurationStrategy() {
                @Override
                public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                    ChatsFragment.UpPageType type = ChatsFragment.UpPageType.values()[position];

                    tab.setCustomView(getTabView(type, position));
                }
            }).attach();

            // The upper strip only restyles tabs and records the position; it does not notify the
            // callback.
            itemBinding.tlMatchesOnline.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    changeSelection(true, tab);

                    currentTopPosition = tab.getPosition();
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    changeSelection(false, tab);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) { }
            });

            // Adding the first tab to an empty TabLayout selects it before the listener below is
            // attached, so that selection neither restyles it nor notifies the callback;
            // getTabView already styles position 0 as active to match.
            TabLayout.Tab tab2 = itemBinding.tlMessagesFavs.newTab();
            tab2.setCustomView(getTabView(ChatsFragment.BottomPageType.MESSAGES, 0));
            itemBinding.tlMessagesFavs.addTab(tab2);

            TabLayout.Tab tab3 = itemBinding.tlMessagesFavs.newTab();
            tab3.setCustomView(getTabView(ChatsFragment.BottomPageType.FAVORITES, 1));
            itemBinding.tlMessagesFavs.addTab(tab3);

            itemBinding.tlMessagesFavs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    changeSelection(true, tab);

                    if (callback != null && !isFirstSetting) {
                        // при первоначальной установке таба не уведомляем
                        callback.onPageSelected(tab.getPosition() == 0 ? ChatsFragment.BottomPageType.MESSAGES : ChatsFragment.BottomPageType.FAVORITES);
                    }

                    // The position is stored after the callback, so during onPageSelected
                    // currentBottomPosition still holds the previous tab.
                    currentBottomPosition = tab.getPosition();
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    changeSelection(false, tab);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) { }
            });
        }

        /**
         * Restyles a tab through the ItemTabChatsBinding attached to its custom view; a tab
         * without a custom view or binding is left as it is.
         */
        private void changeSelection(boolean isSelected, TabLayout.Tab tab) {
            if (tab == null) {
                return;
            }

            View view = tab.getCustomView();

            if (view == null) {
                return;
            }

            ItemTabChatsBinding binding = DataBindingUtil.getBinding(view);

            if (binding == null) {
                return;
            }

            binding.tvText.setTextColor(ContextCompat.getColor(BaseApplication.getAppContext(),
                    isSelected ? R.color.tabTextActive : R.color.tabTextInactive));

            // The heart icon swap is keyed on position 1, which in the lower strip is the
            // Favorites tab, and the check runs for either strip.
            if (tab.getPosition() == 1) {
                binding.ivFav.setImageResource(isSelected ? R.drawable.ic_favorite_title_active : R.drawable.ic_favorite_title_inactive);
            }

            binding.viewIndicator.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        }

        /**
         * Builds a lower-strip tab view; position 0 is styled as selected because TabLayout
         * selects the first tab added.
         */
        private View getTabView(ChatsFragment.BottomPageType pageType, int position) {
            ItemTabChatsBinding binding = ItemTabChatsBinding
                    .inflate(LayoutInflater.from(itemView.getContext()), itemBinding.tlMessagesFavs, false);

            binding.tvText.setText(pageType.titleId);

            if (pageType == ChatsFragment.BottomPageType.FAVORITES) {
                binding.ivFav.setVisibility(View.VISIBLE);
            }

            if (position == 0) {
                binding.tvText.setTextColor(ContextCompat.getColor(BaseApplication.getAppContext(), R.color.tabTextActive));

                if (pageType == ChatsFragment.BottomPageType.FAVORITES) {
                    binding.ivFav.setImageResource(R.drawable.ic_favorite_title_active);
                }

                binding.viewIndicator.setVisibility(View.VISIBLE);
            } else {
                binding.tvText.setTextColor(ContextCompat.getColor(BaseApplication.getAppContext(), R.color.tabTextInactive));

                if (pageType == ChatsFragment.BottomPageType.FAVORITES) {
                    binding.ivFav.setImageResource(R.drawable.ic_favorite_title_inactive);
                }

                binding.viewIndicator.setVisibility(View.INVISIBLE);
            }

            return binding.getRoot();
        }

        /**
         * Builds an upper-strip tab view the same way but without the heart icon, inflated against
         * the upper strip.
         */
        private View getTabView(ChatsFragment.UpPageType pageType, int position) {
            ItemTabChatsBinding binding = ItemTabChatsBinding
                    .inflate(LayoutInflater.from(itemView.getContext()), itemBinding.tlMatchesOnline, false);

            binding.tvText.setText(pageType.titleId);

            if (position == 0) {
                binding.tvText.setTextColor(ContextCompat.getColor(BaseApplication.getAppContext(), R.color.tabTextActive));
                binding.viewIndicator.setVisibility(View.VISIBLE);
            } else {
                binding.tvText.setTextColor(ContextCompat.getColor(BaseApplication.getAppContext(), R.color.tabTextInactive));
                binding.viewIndicator.setVisibility(View.INVISIBLE);
            }

            return binding.getRoot();
        }

        @Override
        public void matchesTotal(int total) {
            // With zero matches the pager turns to the ONLINE page; the mediator then selects that
            // tab and the listener records it in currentTopPosition.
            if (total == 0) {
                itemBinding.vpMatchesOnline.setCurrentItem(ChatsFragment.UpPageType.ONLINE.ordinal());
            }
        }

        // id of the data-binding variable
        @Override
        public int getVariable() {
            return 131;
        }
    }

    /**
     * Gets MESSAGES for the first lower tab and FAVORITES for any other position.
     */
    public interface IMessagesFavsSelectionCallback {
        void onPageSelected(ChatsFragment.BottomPageType position);
    }
}
