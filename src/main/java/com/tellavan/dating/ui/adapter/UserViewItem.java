/*
 * A row for one user in the item_view_user layout; a null user makes it an empty placeholder. bind
 * sets the row as the view model and loads a circular avatar of a fixed pixel size. Clicks go to
 * the listener only for a hidden status of 2; other users get a tooltip, and empty rows ignore
 * clicks. onRecycled clears the Glide image from the avatar view, and updateOnNewItem swaps in a
 * different user.
 */
package com.tellavan.dating.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.tellavan.dating.R;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.databinding.ItemViewUserBinding;
import com.tellavan.dating.image.ImageLoaderHelper;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.adapter.base.DataBindingViewHolder;
import com.tellavan.dating.ui.adapter.base.OnItemClickListener;
import com.tellavan.dating.ui.adapter.base.ViewItem;
import com.tellavan.dating.util.TooltipHelper;

import java.util.ArrayList;

public class UserViewItem implements ViewItem<ItemViewUserBinding>, ViewUserViewModel {
    private User user;
    private final OnItemClickListener<UserViewItem> onItemClickListener;
    /**
     * Used to read the avatar dimension and to get the application context for Glide.
     */
    private Context context;

    public UserViewItem(User user, Context context, OnItemClickListener<UserViewItem> onItemClickListener) {
        this.user = user;
        this.onItemClickListener = onItemClickListener;
        this.context = context;
    }

    public static ArrayList<UserViewItem> generateViewItems(ArrayList<User> usersSelectedWithIncognito, Context context, OnItemClickListener<UserViewItem> onItemClickListener) {
        ArrayList<UserViewItem> userViewItems = new ArrayList<>();
        for (User user : usersSelectedWithIncognito) {
            userViewItems.add(new UserViewItem(user, context, onItemClickListener));
        }
        return userViewItems;
    }

    /**
     * Returns maxRendered nulls; passing them to generateViewItems gives that many empty rows. For
     * example, 3 gives [null, null, null].
     */
    public static ArrayList<User> generateEmptyUsers(int maxRendered) {
        ArrayList<User> emptyUsers = new ArrayList<>();
        for (int i = 0; i < maxRendered; i++) {
            emptyUsers.add(null);
        }
        return emptyUsers;
    }

    @Override
    public void bind(DataBindingViewHolder<ItemViewUserBinding> holder) {
        holder.getBinding().setViewModel(this);
        // The same pixel size is used for both the width and the height of the avatar.
        int avatarSizePx = context.getResources().getDimensionPixelSize(R.dimen.avatar_feed_profile_size);
        ImageLoaderHelper.getInstance().setCircleAvatar(user,
                holder.getBinding().psIvAvatar, true, avatarSizePx, avatarSizePx, null,
                false, 0, null, null);
    }

    @Override
    public boolean isEmpty() {
        return user == null;
    }

    @Override
    public int getHiddenStatus() {
        return user == null ? 0 : user.getHiddenStatus();
    }

    @Override
    public void onClick(View v) {
        if (isEmpty()) return;
        if (onItemClickListener != null) {
            // A status of 2 passes the click on with position -1; any other status shows the
            // tooltip instead.
            if (getHiddenStatus() == 2) onItemClickListener.onItemClick(this, -1);
            else TooltipHelper.showTip(v, R.string.this_girl_looked_meet);
        }
    }

    private String getAvatarUrl() {
        return user == null ? null : user.getAvatarFixed();
    }

    public User getUser() {
        return user;
    }

    public void onRecycled(DataBindingViewHolder<ItemViewUserBinding> holder) {
        // Clearing stops a pending load and removes the old avatar, so a reused view does not show
        // the previous user's image.
        Glide.with(context.getApplicationContext()).clear(holder.getBinding().psIvAvatar);
    }

    public boolean updateOnNewItem(UserViewItem newItem) {
        // The current user must not be null, because equals is called on it. The method returns
        // true only when the user actually changed, which tells the caller to redraw the row.
        if (user.equals(newItem.user)) return false;
        else {
            user = newItem.user;
            return true;
        }
    }

    @Override
    public boolean isMan() {
        // Empty rows take the gender of the signed-in user from DataKeeper.
        if (user != null) return user.isMan();
        else return DataKeeper.getInstance().getUserSelf().isMan();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_view_user;
    }
}
