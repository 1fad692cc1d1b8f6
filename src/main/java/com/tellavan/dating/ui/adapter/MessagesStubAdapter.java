/*
 * Shows a single fixed row, a messages placeholder layout, by seeding the base adapter with one
 * Wrapper in its constructor. Each view holder inflates that same layout whatever the view type,
 * and item ids come from the wrapper when there is one.
 */
package com.tellavan.dating.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.tellavan.dating.R;
import com.tellavan.dating.databinding.ItemViewChatsMessagesStubBinding;
import com.tellavan.dating.model.Wrapper;
import com.tellavan.dating.ui.adapter.base.BaseItemViewHolder;
import com.tellavan.dating.ui.adapter.base.BaseRecyclerViewAdapter;

import java.util.Collections;

public class MessagesStubAdapter extends BaseRecyclerViewAdapter<Wrapper, ItemViewChatsMessagesStubBinding> {

    public MessagesStubAdapter(){
        // A one-element list holding the only row this adapter shows unless setData is called
        // again.
        setData(Collections.singletonList(new Wrapper(Wrapper.WrapperType.MESSAGES_STUB, R.layout.item_view_chats_messages_stub)));
    }

    @NonNull
    @Override
    public BaseItemViewHolder<Wrapper, ItemViewChatsMessagesStubBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewChatsMessagesStubBinding binding = ItemViewChatsMessagesStubBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MessagesStubViewHolder(binding);
    }

    @Override
    public long getItemId(final int position) {
        final Wrapper wrapper = items.get(position);
        if (wrapper != null) {
            return wrapper.getId();
        }
        return super.getItemId(position);
    }


    public static class MessagesStubViewHolder extends BaseItemViewHolder<Wrapper, ItemViewChatsMessagesStubBinding> {

        public MessagesStubViewHolder(@NonNull ItemViewChatsMessagesStubBinding binding) {
            super(binding);
        }

        // data binding variable id of the bound item
        @Override
        public int getVariable() {
            return 131;
        }


    }
}
