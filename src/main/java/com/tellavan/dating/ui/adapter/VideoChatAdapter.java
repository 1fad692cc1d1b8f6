/*
 * Lists VideoChatModel rows with stable ids taken from each model's id. Diffing matches rows by id
 * and then compares contents with equals. Each view holder binds itself to its layout and forwards
 * a message action to the callback given to the adapter.
 */
package com.tellavan.dating.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tellavan.dating.databinding.ItemVideoChatBinding;
import com.tellavan.dating.model.VideoChatModel;
import com.tellavan.dating.ui.adapter.base.BaseDiffUtilCallback;
import com.tellavan.dating.ui.adapter.base.BaseItemViewHolder;
import com.tellavan.dating.ui.adapter.base.BaseRecyclerViewAdapter;

import java.util.List;
import java.util.Objects;

public class VideoChatAdapter extends BaseRecyclerViewAdapter<VideoChatModel, ItemVideoChatBinding> {
    private final IClickMessageCallback callback;

    public VideoChatAdapter(IClickMessageCallback callback) {
        this.callback = callback;
        // Stable ids only work if getItemId returns the same id for the same model, which the
        // override below does by using the model id.
        setHasStableIds(true);
    }

    @Override
    public VideoChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemVideoChatBinding binding = ItemVideoChatBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new VideoChatViewHolder(binding);
    }

    @Override
    public BaseDiffUtilCallback<VideoChatModel> getDiffUtilCallback(List<VideoChatModel> newItems)
    {
        // items is the adapter's current list, which is compared against the incoming one.
        return new BaseDiffUtilCallback<VideoChatModel>(items, newItems)
        {
            @Override
            protected boolean checkItemsIds( VideoChatModel oldItem, VideoChatModel newItem )
            {
                return Objects.equals(oldItem.getId(), newItem.getId());
            }

            @Override
            protected boolean checkItemsEquals( VideoChatModel oldItem, VideoChatModel newItem )
            {
                return oldItem.equals( newItem );
            }
        };
    }

    @Override
    public long getItemId(int position) {
        // Past the end of the list, or for a null item, the position itself is returned as the id.
        if(items == null || position >= items.size())
            return position;

        VideoChatModel item = items.get(position);

        if(item == null)
            return position;

        return item.getId();
    }

    public class VideoChatViewHolder extends BaseItemViewHolder<VideoChatModel, ItemVideoChatBinding> {
        VideoChatViewHolder(ItemVideoChatBinding itemBinding) {
            super(itemBinding);
            itemBinding.setViewHolder(this);
        }

        @Override
        public void setItem(VideoChatModel item) {
            super.setItem(item);
            // The holder is set on the binding again after each new item, so the layout reads the
            // current item.
            itemBinding.setViewHolder(this);
        }

        public void onMessage() {
            if (callback != null) {
                // item is the model currently set on this holder by setItem; nothing happens
                // without a callback.
                callback.onClickMessage(item);
            }
        }

        @Override
        public int getVariable() {
            return 131;
        }
    }

    public interface IClickMessageCallback {
        void onClickMessage(VideoChatModel videoChatModel);
    }
}
