/*
 * A one-row adapter whose only item is a favourites stub wrapper, set in the constructor and shown
 * through a plain binding view holder.
 */
package com.tellavan.dating.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tellavan.dating.R;
import com.tellavan.dating.databinding.ItemViewChatsFavsStubBinding;
import com.tellavan.dating.model.Wrapper;
import com.tellavan.dating.ui.adapter.base.BaseItemViewHolder;
import com.tellavan.dating.ui.adapter.base.BaseRecyclerViewAdapter;

import java.util.Collections;

public class FavsStubAdapter extends BaseRecyclerViewAdapter<Wrapper, ItemViewChatsFavsStubBinding> {

    @Override
    public BaseItemViewHolder<Wrapper, ItemViewChatsFavsStubBinding> onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemViewChatsFavsStubBinding binding = ItemViewChatsFavsStubBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new FavsStubViewHolder(binding);
    }

    public FavsStubAdapter() {
        // The adapter starts with this single stub item, so it holds one row as soon as it is
        // built.
        setData(Collections.singletonList(new Wrapper(Wrapper.WrapperType.FAVS_STUB, R.layout.item_view_chats_favs_stub)));
    }

    @Override
    public long getItemId(int position) {
        // Uses the wrapper's own ID as the row ID, and falls back to the base adapter's ID only
        // when the item is null.
        Wrapper item = items.get(position);

        if (item != null) {
            return item.getId();
        }
        return super.getItemId(position);
    }

    public static class FavsStubViewHolder extends BaseItemViewHolder<Wrapper, ItemViewChatsFavsStubBinding> {
        public FavsStubViewHolder(ItemViewChatsFavsStubBinding itemBinding) {
            super(itemBinding);
        }

        @Override
        public int getVariable() {
            return 131;
        }
    }
}
