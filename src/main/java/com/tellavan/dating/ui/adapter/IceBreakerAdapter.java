/*
 * Lists icebreakers as data-bound items and passes a tapped one to an IIceBreakerCallback. Each
 * holder sets itself on its binding so the layout can call onIceBreakerClick; the callback may be
 * null, and then taps do nothing. Stable ids are not enabled, so items are told apart by position.
 */
package com.tellavan.dating.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.tellavan.dating.databinding.ItemViewIcebreakerMatchBinding;
import com.tellavan.dating.model.icebreakers.IceBreaker;
import com.tellavan.dating.ui.adapter.base.BaseItemViewHolder;
import com.tellavan.dating.ui.adapter.base.BaseRecyclerViewAdapter;

public class IceBreakerAdapter extends BaseRecyclerViewAdapter<IceBreaker, ItemViewIcebreakerMatchBinding> {

    private final IIceBreakerCallback callback;

    public interface IIceBreakerCallback {

        void onIceBreakerClick(IceBreaker breaker);
    }

    public IceBreakerAdapter(IIceBreakerCallback callback) {

        this.callback = callback;
    }

    @NonNull
    @Override
    public IceBreakerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemViewIcebreakerMatchBinding binding = ItemViewIcebreakerMatchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new IceBreakerViewHolder(binding);
    }

    public class IceBreakerViewHolder extends BaseItemViewHolder<IceBreaker, ItemViewIcebreakerMatchBinding> {

        IceBreakerViewHolder(ItemViewIcebreakerMatchBinding binding) {

            super(binding);
            itemBinding.setViewHolder(this);
        }

        /**
         * The icebreaker comes from the caller, not from the holder's bound item, so the layout
         * must pass the one that was tapped.
         */
        public void onIceBreakerClick(IceBreaker breaker) {

            if (callback != null) callback.onIceBreakerClick(breaker);
        }

        @Override
        public int getVariable() {
            return 104;
        }
    }
}
