/*
 * Shows avatar choices with stable IDs and single selection. Tapping a row marks its avatar
 * selected, clears the selection on every avatar with a different ID, and then reports the choice
 * to the callback if one was given. Each row ID is a long derived from the avatar's ID string.
 */
package com.tellavan.dating.ui.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tellavan.dating.binding.GeneralBindingsAdapters;
import com.tellavan.dating.databinding.ItemViewAnonymousAvatarBinding;
import com.tellavan.dating.model.avatars.AvatarModel;
import com.tellavan.dating.ui.adapter.base.BaseItemViewHolder;
import com.tellavan.dating.ui.adapter.base.BaseRecyclerViewAdapter;
import com.tellavan.dating.util.Helper;

public class ChooseAvatarAdapter extends BaseRecyclerViewAdapter<AvatarModel, ItemViewAnonymousAvatarBinding> {

    private final ISelectAvatarCallback callback;

    public ChooseAvatarAdapter(ISelectAvatarCallback callback) {
        this.callback = callback;
        // Stable IDs depend on getItemId below returning the same value for the same avatar.
        setHasStableIds(true);
    }

    @Override
    public ChooseAvatarViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemViewAnonymousAvatarBinding binding = ItemViewAnonymousAvatarBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ChooseAvatarViewHolder(binding);
    }

    /**
     * Only avatars whose ID differs from the given one are cleared, so the chosen avatar and any
     * duplicate with its ID keep their flag.
     */
    public void deselectOthers(AvatarModel model) {
        for (int i = 0; i < items.size(); i++) {
            AvatarModel avatar = items.get(i);
            if (!avatar.getAvatarId().equals(model.getAvatarId())) {
                if (avatar.isSelected()) {
                    avatar.setSelected(false);
                }
            }
        }
    }

    public class ChooseAvatarViewHolder extends BaseItemViewHolder<AvatarModel, ItemViewAnonymousAvatarBinding> implements GeneralBindingsAdapters.HandlerProvider {
        ChooseAvatarViewHolder(ItemViewAnonymousAvatarBinding itemBinding) {
            super(itemBinding);
            itemBinding.setViewModel(this);
            // Row height is the shorter display side divided by 1.7 and truncated: a shorter side
            // of 1080 px gives 635 px.
            itemBinding.flRoot.getLayoutParams().height = (int) (Helper.getMinDisplaySide() / 1.7f);
        }

        public void onAvatar() {
            // Selecting before deselecting the others means the callback receives the tapped
            // avatar already marked selected.
            item.setSelected(true);
            deselectOthers(item);
            if (callback != null) {
                callback.onSelected(item);
            }
        }

        @Override
        public Handler getHandler() {
            // A new main-thread Handler is created on every call.
            return new Handler(Looper.getMainLooper());
        }

        @Override
        public int getVariable() {
            return 131;
        }
    }

    @Override
    public long getItemId(int position) {
        // Falls back to the position when the index is out of range or when the avatar or its ID
        // is null.
        if (items != null && position < items.size()) {
            AvatarModel model = items.get(position);

            if (model != null && model.getAvatarId() != null) {
                return Helper.getUniqueLongFromString(model.getAvatarId());
            }
        }
        return position;
    }

    public interface ISelectAvatarCallback {
        void onSelected(AvatarModel avatarModel);
    }
}
