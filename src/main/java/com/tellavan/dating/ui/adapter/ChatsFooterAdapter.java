/*
 * Supplies a single fixed footer row for the chat list: the constructor stores one FOOTER wrapper
 * tied to the footer layout, onCreateViewHolder inflates that layout into a FooterViewHolder, and
 * getItemId takes the wrapper's ID, falling back to the base adapter's ID only when the wrapper is
 * null.
 */
package com.tellavan.dating.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tellavan.dating.R;
import com.tellavan.dating.databinding.ItemViewChatFooterBinding;
import com.tellavan.dating.model.Wrapper;
import com.tellavan.dating.ui.adapter.base.BaseItemViewHolder;
import com.tellavan.dating.ui.adapter.base.BaseRecyclerViewAdapter;

import java.util.Collections;

public class ChatsFooterAdapter extends BaseRecyclerViewAdapter<Wrapper, ItemViewChatFooterBinding> {
    public ChatsFooterAdapter() {
        setData(Collections.singletonList(new Wrapper(Wrapper.WrapperType.FOOTER, R.layout.item_view_chat_footer)));
    }

    @Override
    public BaseItemViewHolder<Wrapper, ItemViewChatFooterBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewChatFooterBinding binding = ItemViewChatFooterBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);

        // Any view type gets the footer holder, since the list only ever holds the one footer
        // wrapper.
        return new FooterViewHolder(binding);
    }

    @Override
    public long getItemId(int position) {
        Wrapper wrapper = items.get(position);

        if (wrapper != null) {
            return wrapper.getId();
        } else {
            return super.getItemId(position);
        }
    }

    /**
     * Static, so the holder keeps no reference to the adapter.
     */
    public static class FooterViewHolder extends BaseItemViewHolder<Wrapper, ItemViewChatFooterBinding> {
        public FooterViewHolder(ItemViewChatFooterBinding binding) {
            super(binding);
        }

        // id of the data-binding variable
        @Override
        public int getVariable() {
            return 131;
        }
    }
}
