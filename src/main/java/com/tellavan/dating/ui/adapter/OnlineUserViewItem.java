/*
 * Wraps one entry of the online-users list as a view item that is either a user tile or an empty
 * placeholder flagged as a stub or not. Static factories build lists of user items, stub
 * placeholders or a single non-stub placeholder for an adapter. The adapter calls getLayoutId,
 * then bind, which sets the view model and loads the avatar for a tile or sets the placeholder
 * flag, and onRecycled, which clears the avatar request. isEmpty depends only on whether a user is
 * set, so it gates clicks, and updateOnNewItem swaps the user in place.
 */
package com.tellavan.dating.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.tellavan.dating.R;
import com.tellavan.dating.data.orm.DataKeeper;
import unnamed.ItemViewUserOnlineBinding;
import unnamed.ItemViewUserOnlineEmptyBinding;
import com.tellavan.dating.image.ImageLoaderHelper;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.adapter.base.DataBindingViewHolder;
import com.tellavan.dating.ui.adapter.base.OnItemClickListener;
import com.tellavan.dating.ui.adapter.base.ViewItem;

import java.util.ArrayList;

public class OnlineUserViewItem implements ViewItem<ViewDataBinding>, DetailsUserViewModel {

    /**
     * Null for placeholders; isEmpty, getHiddenStatus, getUserName and isMan branch on that null.
     */
    private User user;

    @Nullable private final OnlineViewItemType itemType;
    @Nullable private final OnItemClickListener<OnlineUserViewItem> onItemClickListener;
    private boolean isStub;
    /**
     * Used only to reach the application context for Glide in onRecycled.
     */
    private Context context;

    public OnlineUserViewItem(User user, Context context, @Nullable OnItemClickListener<OnlineUserViewItem> onItemClickListener) {
        this.user = user;
        this.onItemClickListener = onItemClickListener;
        this.context = context;
        this.itemType = OnlineViewItemType.NORMAL;
    }

    /**
     * A placeholder with isStub false, so bind sets isNotStub to true.
     */
    public OnlineUserViewItem(Context context) {
        this.onItemClickListener = null;
        this.context = context;
        this.itemType = OnlineViewItemType.EMPTY;
    }

    public OnlineUserViewItem(Context context, boolean isStub) {
        this.onItemClickListener = null;
        this.context = context;
        this.itemType = OnlineViewItemType.EMPTY;
        this.isStub = isStub;
    }

    @NonNull
    public static ArrayList<OnlineUserViewItem> generateViewItems(@NonNull ArrayList<User> user,
                                                                  Context context,
                                                                  OnItemClickListener<OnlineUserViewItem> onItemClickListener) {
        ArrayList<OnlineUserViewItem> items = new ArrayList<>();
        for (User u : user) {
            items.add( new OnlineUserViewItem(u, context, onItemClickListener));
        }
        return items;
    }

    @NonNull
    public static ArrayList<OnlineUserViewItem> generateStubViewItems(@NonNull Context context, int count) {
        ArrayList<OnlineUserViewItem> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            items.add( new OnlineUserViewItem(context, true));
        }
        return items;
    }

    @NonNull
    public static ArrayList<OnlineUserViewItem> generateEmptyViewItem(@NonNull Context context) {
        ArrayList<OnlineUserViewItem> items = new ArrayList<>();
        items.add( new OnlineUserViewItem(context));
        return items;
    }

    @Override
    public int getLayoutId() {
        // Any kind other than EMPTY uses the user layout.
        if (itemType == OnlineViewItemType.EMPTY) {
            return R.layout.item_view_user_online_empty;
        }
        return R.layout.item_view_user_online;
    }

    @Override
    public void bind(@NonNull DataBindingViewHolder<ViewDataBinding> baseItemViewHolder) {

        switch (itemType) {
            case NORMAL:
                ItemViewUserOnlineBinding binding = (ItemViewUserOnlineBinding)baseItemViewHolder.getBinding();

                binding.setViewModel(this);
                if (user != null) {
                    ImageLoaderHelper.getInstance().setCardAvatar(user, binding.ivAvatar, true, 0, false, null);
                }
                break;
            case EMPTY:
                ((ItemViewUserOnlineEmptyBinding)baseItemViewHolder.getBinding()).setIsNotStub(!isStub);
                break;
        }
    }

    @Override
    public boolean isEmpty() {
        // Depends on the user alone, so a NORMAL item built with a null user also counts as empty
        // and ignores clicks.
        return user == null;
    }

    @Override
    public int getHiddenStatus() {
        return user == null ? 0 : user.getHiddenStatus();
    }

    @Override
    public void onClick(@NonNull View v) {
        // The listener receives -1 rather than an adapter position.
        if (!isEmpty() && onItemClickListener != null) {
            onItemClickListener.onItemClick(this, -1);
        }
    }

    @Nullable
    private String getAvatarUrl() {
        return user == null ? null : user.getAvatarFixed();
    }

    public User getUser() {
        return user;
    }

    public void onRecycled(@NonNull DataBindingViewHolder<ViewDataBinding> baseItemViewHolder) {
        // Casts without an instanceof check, so a NORMAL item must be recycled with a holder
        // carrying the online-user binding.
        switch (itemType) {
            case NORMAL:
                ItemViewUserOnlineBinding binding = (ItemViewUserOnlineBinding)baseItemViewHolder.getBinding();
                Glide.with(context.getApplicationContext()).clear(binding.ivAvatar);
                break;
        }
    }

    /**
     * Takes the other item's user and returns true when they differ by equals; returns false with
     * no change when they are equal. This item must hold a user.
     */
    public boolean updateOnNewItem(@NonNull OnlineUserViewItem viewItem) {
        if (user.equals(viewItem.user)) {
            return false;
        }

        user = viewItem.user;


        return true;
    }

    @Override
    public String getUserName() {
        return user == null ? "" : user.getName();
    }

    @Override
    public boolean isMan() {
        if (user != null) {
            return user.isMan();
        } else {
            // With no user, the tile takes the gender opposite to the signed-in user's.
            return !DataKeeper.getInstance().getUserSelf().isMan();
        }
    }
}
