/*
 * Wraps one entry of the matches grid as a view item of one of three kinds: a real user tile, an
 * empty placeholder that may be flagged as a stub, or a leading button showing the incoming-likes
 * count. Static factories build lists of each kind for an adapter, which calls getLayoutId to
 * inflate, bind to fill the view and onRecycled to release the avatar image. The item keeps the
 * binding from its last bind, so updateMatchesCount can later rewrite the likes text without a
 * rebind. The bound layouts call back into the item through the DetailsUserViewModel and
 * MatchesViewModel methods.
 */
package com.tellavan.dating.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.databinding.ItemViewUserMatchBinding;
import com.tellavan.dating.databinding.ItemViewUserMatchButtonBinding;
import com.tellavan.dating.databinding.ItemViewUserMatchEmptyBinding;
import com.tellavan.dating.image.ImageLoaderHelper;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.adapter.base.DataBindingViewHolder;
import com.tellavan.dating.ui.adapter.base.OnItemClickListener;
import com.tellavan.dating.ui.adapter.base.ViewItem;

import java.util.ArrayList;

public class MatchedUserViewItem implements ViewItem<ViewDataBinding>, DetailsUserViewModel, MatchesViewModel {


    @NonNull
    private final Context context;
    /**
     * Set only by the button constructor and null for user and placeholder items, so onMatchButton
     * does nothing for those kinds.
     */
    private final MatchButtonCallback matchButtonCallback;
    @Nullable private final OnItemClickListener<MatchedUserViewItem> onItemClickListener;
    /**
     * Null for placeholder and button items; isEmpty, getHiddenStatus, getUserName and isMan all
     * branch on that null. updateOnNewItem swaps it in place.
     */
    private User user;
    @Nullable private final MatchViewItemType itemType;
    // binding of the last bound view, used to update the likes counter
    @Nullable private ViewDataBinding binding;
    /**
     * Read only when the item binds as EMPTY, where it becomes the empty layout's isStub variable.
     */
    private boolean isStub;

    /**
     * A real user tile; the button callback stays null.
     */
    public MatchedUserViewItem(User user, @NonNull Context context, @Nullable OnItemClickListener<MatchedUserViewItem> onItemClickListener) {
        this.user = user;
        this.onItemClickListener = onItemClickListener;
        this.matchButtonCallback = null;
        this.context = context;
        this.itemType = MatchViewItemType.NORMAL;
    }

    /**
     * A placeholder whose isStub flag is handed to the empty layout at bind time, so stub and
     * non-stub placeholders can render differently.
     */
    public MatchedUserViewItem(@NonNull Context context, boolean isStub) {
        this.onItemClickListener = null;
        this.matchButtonCallback = null;
        this.context = context;
        this.itemType = MatchViewItemType.EMPTY;
        this.isStub = isStub;
    }

    /**
     * The same as the two-argument placeholder constructor with isStub false;
     * generateEmptyViewItems uses it.
     */
    public MatchedUserViewItem(@NonNull Context context) {
        this.onItemClickListener = null;
        this.matchButtonCallback = null;
        this.context = context;
        this.itemType = MatchViewItemType.EMPTY;
        this.isStub = false;
    }

    /**
     * The button item. Its user stays null, but isEmpty still returns false because its kind is
     * BUTTON.
     */
    public MatchedUserViewItem(@NonNull Context context, MatchButtonCallback callback) {
        this.onItemClickListener = null;
        this.matchButtonCallback = callback;
        this.context = context;
        this.itemType = MatchViewItemType.BUTTON;
    }

    @Nullable
    public MatchViewItemType getItemType() {
        return itemType;
    }

    @NonNull
    public static ArrayList<MatchedUserViewItem> generateViewItems(@NonNull ArrayList<User> user, Context context, OnItemClickListener<MatchedUserViewItem> onItemClickListener) {
        ArrayList<MatchedUserViewItem> items = new ArrayList<>();
        for (User u : user) {
            items.add( new MatchedUserViewItem(u, context, onItemClickListener));
        }
        return items;
    }

    @NonNull
    public static ArrayList<MatchedUserViewItem> generateEmptyViewItems(@NonNull Context context, int count) {
        ArrayList<MatchedUserViewItem> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            items.add( new MatchedUserViewItem(context));
        }
        return items;
    }

    @NonNull
    public static ArrayList<MatchedUserViewItem> generateStubViewItems(@NonNull Context context, int count) {
        ArrayList<MatchedUserViewItem> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            items.add( new MatchedUserViewItem(context, true));
        }
        return items;
    }

    @NonNull
    public static ArrayList<User> generateEmptyUsers(int count) {
        ArrayList<User> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            items.add( null);
        }
        return items;
    }

    @Override
    public int getLayoutId() {
        switch (itemType) {
            case NORMAL:
                return R.layout.item_view_user_match;
            case EMPTY:
                return R.layout.item_view_user_match_empty;
            case BUTTON:
                return R.layout.item_view_user_match_button;
        }
        return R.layout.item_view_user_match_empty;
    }

    @Override
    public void bind(DataBindingViewHolder<ViewDataBinding> baseItemViewHolder) {
        // Stored before the switch so that updateMatchesCount can reach the button view after this
        // bind.
        binding = baseItemViewHolder.getBinding();
        switch (itemType) {
            case NORMAL:
                // The cast depends on getLayoutId having inflated the matching layout for this
                // kind.
                ItemViewUserMatchBinding b = (ItemViewUserMatchBinding)binding;
                b.setViewModel(this);
                if (user != null) {
                    ImageLoaderHelper.getInstance().setCardAvatar(user, b.ivAvatar, true, 0, false, null);
                }
                break;
            case EMPTY:
                ItemViewUserMatchEmptyBinding eBinding = (ItemViewUserMatchEmptyBinding)binding;
                eBinding.setIsStub(isStub);
                break;
            case BUTTON:
                ItemViewUserMatchButtonBinding bBinding = (ItemViewUserMatchButtonBinding)binding;
                bBinding.setViewModel(this);
                // Writes the likes text at every bind, using the count DataKeeper holds now, so a
                // reused button view gets the current value.
                updateMatchesCount(DataKeeper.getInstance().getLikesIn());
                break;
        }
    }

    @Override
    public boolean isEmpty() {
        // The button has no user but counts as non-empty, so the adapter's placeholder search and
        // removal leave it in place.
        return user == null && itemType != MatchViewItemType.BUTTON;
    }

    @Override
    public int getHiddenStatus() {
        return user == null ? 0 : user.getHiddenStatus();
    }

    /**
     * Ignores clicks on placeholders and on the button. The listener receives -1 rather than an
     * adapter position.
     */
    @Override
    public void onClick(@NonNull View v) {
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

    /**
     * Only NORMAL items load an avatar, so only they clear the Glide request. The instanceof check
     * skips a holder inflated from another layout.
     */
    public void onRecycled(@NonNull DataBindingViewHolder<ViewDataBinding> viewHolder) {
        switch (itemType) {
            case NORMAL:
                if (viewHolder.getBinding() instanceof ItemViewUserMatchBinding) {
                    ItemViewUserMatchBinding binding = (ItemViewUserMatchBinding) viewHolder.getBinding();
                    Glide.with(context.getApplicationContext()).clear(binding.ivAvatar);
                }
                break;
        }
    }

    /**
     * Takes the other item's user and returns true when the users differ by equals, so the caller
     * knows to refresh that position. Returns false and changes nothing when they are equal. Calls
     * equals on the current user, so this item must hold a user.
     */
    public boolean updateOnNewItem(@NonNull MatchedUserViewItem viewItem) {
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
            // With no user, the tile takes the gender opposite to the signed-in user's, read from
            // DataKeeper.
            return !DataKeeper.getInstance().getUserSelf().isMan();
        }
    }

    @Override
    public void onMatchButton() {
        if (matchButtonCallback != null) {
            matchButtonCallback.onMatchButton();
        }
    }

    @Override
    public void updateMatchesCount(int count) {
        // Acts only on a button item whose last bound binding is the button layout, so before the
        // first bind it does nothing. Example: a count of 3 is passed both as the plural quantity
        // and as the format argument.
        if (itemType == MatchViewItemType.BUTTON && binding instanceof ItemViewUserMatchButtonBinding) {
            ItemViewUserMatchButtonBinding bBinding = (ItemViewUserMatchButtonBinding)binding;
            String likeString = BaseApplication.getAppContext().getResources().getQuantityString(
                    R.plurals.plurals_user_likes, count, count);
            bBinding.tvLikes.setText(likeString);
            // Applies the new text now instead of waiting for the next scheduled binding pass.
            bBinding.executePendingBindings();
        }
    }
}
