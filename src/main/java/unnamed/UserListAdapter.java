/*
 * Feeds a RecyclerView of user cards. Stable ids come from user ids, and null entries stand for
 * placeholder cards. replaceUsers updates matching cards in place and passes unmatched users to
 * setItems. setItems strips placeholders, then either hands real users to the base adapter or
 * fills an empty list with placeholders, turning scrolling and over-scroll bounce on or off to
 * match.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.User;
import me.everything.android.ui.overscroll.HorizontalOverScrollBounceEffectDecorator;
import com.tellavan.dating.ui.fragment.meetings.MeetingsMaleSelfFragment;
import com.tellavan.dating.ui.view.FixedLinearLayoutManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class UserListAdapter extends RecyclerAdapterBase {
    public final MeetingsMaleSelfFragment mainFragment;
    public final MeetingsMaleSelfFragment meetingsFragment;
    public RecyclerView recyclerView;
    /**
     * Viewed-user set from AppCache, read at construction and read again on each replaceUsers
     * call.
     */
    public Set userIds;
    /**
     * Set when the adapter is attached; until then onViewRecycled falls back to the application
     * context.
     */
    public Context context;

    public UserListAdapter(MeetingsMaleSelfFragment mainFragment, MeetingsMaleSelfFragment meetingsFragment) {
        super();
        this.userIds = AppCache.instance.getViewedUsers();
        this.mainFragment = mainFragment;
        this.meetingsFragment = meetingsFragment;
        this.setHasStableIds(true);
        this.items = (new ArrayList());
    }

    public final void setOverScrollEnabled(boolean isEnabled) {
        // Does nothing until the adapter is attached and a meetings fragment is present.
        RecyclerView recyclerView = this.recyclerView;
        if(recyclerView != null) {
            MeetingsMaleSelfFragment meetingFragment = this.meetingsFragment;
            if(meetingFragment != null) {
                Object layoutManager = recyclerView.getLayoutManager();
                if(layoutManager instanceof FixedLinearLayoutManager) {
                    ((FixedLinearLayoutManager)layoutManager).scrollEnabled = isEnabled;
                }

                HorizontalOverScrollBounceEffectDecorator decorator = meetingFragment.viewHolderHelper;
                if(decorator != null) {
                    if(isEnabled) {
                        decorator.attach();
                        return;
                    }
                    // Detach the over-scroll decorator from its view
                    View view = decorator.getView();
                    if(decorator.isOverScrolling()) {
                        Log.w("OverScrollDecor",
                                "Decorator detached while over-scroll is in effect. You might want to add a precondition of that getCurrentState()==STATE_IDLE, first.");
                    }
                    // Removing the touch listener stops the decorator from receiving touches, and
                    // mode 0 is View.OVER_SCROLL_ALWAYS.
                    view.setOnTouchListener(null);
                    view.setOverScrollMode(0);
                }
            }
        }
    }

    public final void replaceUsers(ArrayList newUsers) {
        // For each current item, looks for a new user with the same id. A match is removed from
        // newUsers, so only unmatched users reach setItems. The card is replaced and notified only
        // when the two users differ by equals. For example, items [A1, B1] with new [B2, C1],
        // where B2 is unequal to B1, sets position 1 to B2 and leaves [C1].
        for(int i = 0; i < this.items.size(); ++i) {
            User firstUser = (User)this.items.get(i);

            for(int j = 0; j < newUsers.size(); ++j) {
                User secondUser = (User)newUsers.get(j);

                // Placeholder entries are null and never match, so they are left for setItems to
                // strip.
                if(firstUser != null && secondUser != null && secondUser.getId().equals(firstUser.getId())) {
                    // This shrinks the caller's own list, so the caller sees the change.
                    newUsers.remove(j);
                    if(!firstUser.equals(secondUser)) {
                        this.items.set(i, secondUser);
                        this.notifyItemChanged(i);
                    }
                    break;
                }
            }
        }

        this.userIds = AppCache.instance.getViewedUsers();
        this.setItems(newUsers);
    }

    @Override
    public final long getItemId(int position) {
        // Placeholders have no user, so their position serves as the id.
        User user = (User)this.items.get(position);

        if(user != null) {
            return user.getIntId();
        } else {
            return (long)position;
        }
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.context = recyclerView.getContext();
        this.recyclerView = recyclerView;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        com.tellavan.dating.databinding.ItemViewUserFlipBinding binding = (com.tellavan.dating.databinding.ItemViewUserFlipBinding) BindingInflater.inflate(inflater, R.layout.item_view_user_flip, parent, false);
        return new UserFlipViewHolder(this, binding);
    }

    @Override
    public final void onViewRecycled(ViewHolder viewHolder) {
        // Both the sharp and the blurred avatar loads are cleared, so a recycled card does not
        // keep showing the previous user's images.
        BaseCardViewHolder holder = (BaseCardViewHolder)viewHolder;

        Context context = this.context;
        if(context == null) {
            context = BaseApplication.instance.getApplicationContext();
            this.context = context;
        }

        com.bumptech.glide.Glide.with(context.getApplicationContext()).clear(((com.tellavan.dating.databinding.ItemViewUserFlipBinding)holder.binding).ivAvatar);
        context = this.context;
        if(context == null) {
            context = BaseApplication.instance.getApplicationContext();
            this.context = context;
        }

        com.bumptech.glide.Glide.with(context.getApplicationContext()).clear(((com.tellavan.dating.databinding.ItemViewUserFlipBinding)holder.binding).ivAvatarBlurred);
    }

    @Override
    public final void setItems(ArrayList users) {
        int nullUserCount = 0;

        // Placeholders are counted first, so the removal pass below runs only when at least one
        // exists.
        for(int countCheck = 0; countCheck < this.items.size(); ++countCheck) {
            if(this.items.get(countCheck) == null) {
                ++nullUserCount;
            }
        }

        int newUsersSize = users.size();
        int itemsSize;
        if(nullUserCount > 0) {
            Iterator itemsIterator = this.items.iterator();
            while(itemsIterator.hasNext()) {
                User user = (User)itemsIterator.next();
                if(user == null) itemsIterator.remove();
            }
        }
        itemsSize = this.items.size();
        // There are three outcomes. New users go to the base adapter with scrolling on. No new
        // users and no real items gives seven placeholders with scrolling off. No new users but
        // some real items keeps the current items, now without placeholders.
        if(newUsersSize > 0) {
            super.setItems(users);
            this.setOverScrollEnabled(true);
        } else if(itemsSize == 0) {
            // Show seven placeholder cards while the list is empty
            int i = 0;
            users = new ArrayList();
            while(i < 7) {
                users.add(null);
                ++i;
            }
            super.setItems(users);
            this.setOverScrollEnabled(false);
        }
    }
}
