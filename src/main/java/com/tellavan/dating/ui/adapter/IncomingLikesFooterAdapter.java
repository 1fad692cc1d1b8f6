/*
 * Supplies one fixed footer row, built from a single FOOTER Wrapper that carries the footer layout
 * id, inflated through the footer binding. Its stable id comes from that wrapper.
 */
package com.tellavan.dating.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.tellavan.dating.R;
import com.tellavan.dating.databinding.ItemViewIncomingLikeFooterBinding;
import com.tellavan.dating.model.Wrapper;
import com.tellavan.dating.ui.adapter.base.BaseItemViewHolder;
import com.tellavan.dating.ui.adapter.base.BaseRecyclerViewAdapter;

import java.util.Collections;

public class IncomingLikesFooterAdapter extends BaseRecyclerViewAdapter<Wrapper, ItemViewIncomingLikeFooterBinding> {

    public IncomingLikesFooterAdapter() {
        super();

        // The single wrapper is the only row this adapter ever holds.
        setData(Collections.singletonList(new Wrapper(Wrapper.WrapperType.FOOTER, R.layout.item_view_incoming_like_footer)));
    }

    @NonNull
    @Override
    public BaseItemViewHolder<Wrapper, ItemViewIncomingLikeFooterBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemViewIncomingLikeFooterBinding viewBinding = ItemViewIncomingLikeFooterBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);

        return new FooterViewHolder(viewBinding);
    }

    @Override
    public long getItemId(int position) {
        // Uses the wrapper's own id as the stable row id and defers to the base class only for a
        // null wrapper.
        Wrapper w = items.get(position);
        if (w != null) return w.getId();

        return super.getItemId(position);
    }

    public static class FooterViewHolder extends BaseItemViewHolder<Wrapper,ItemViewIncomingLikeFooterBinding> {
        public FooterViewHolder(ItemViewIncomingLikeFooterBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public int getVariable() {
            return 131;
        }
    }
}
