/*
 * Supplies the two ViewPager2 pages, matches and online, by mapping each position to a
 * ChatsFragment.UpPageType constant in declaration order. The observer, from the constructor or
 * the setter, is handed only to a MatchesFragment at the moment it is created, so setting it later
 * affects only fragments created after that.
 */
package com.tellavan.dating.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tellavan.dating.ui.fragment.chats.ChatsFragment;
import com.tellavan.dating.ui.fragment.chats.IMatchesObserver;
import com.tellavan.dating.ui.fragment.chats.MatchesFragment;
import com.tellavan.dating.ui.fragment.chats.OnlineFragment;

public class MatchesOnlinePagerAdapter extends FragmentStateAdapter {

    private IMatchesObserver matchesObserver;

    public MatchesOnlinePagerAdapter(Fragment fragment) {
        super(fragment);
    }

    public MatchesOnlinePagerAdapter(Fragment fragment, IMatchesObserver matchesObserver) {
        super(fragment);
        this.matchesObserver = matchesObserver;
    }

    public void setMatchesObserver(IMatchesObserver matchesObserver) {
        this.matchesObserver = matchesObserver;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The position indexes the enum values directly, so page order follows the enum's
        // declaration order. A constant other than these two gets a blank Fragment.
        switch (ChatsFragment.UpPageType.values()[position]) {
            case MATCHES:
                MatchesFragment matchesFragment = new MatchesFragment();
                matchesFragment.setMatchesObserver(matchesObserver);
                return matchesFragment;
            case ONLINE:
                return new OnlineFragment();
        }
        return new Fragment();
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
