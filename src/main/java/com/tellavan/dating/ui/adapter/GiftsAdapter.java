/*
 * Displays shop gifts as fixed-width data-bound cards and reports a tapped gift to an
 * ISelectGiftCallback. List updates go through GiftsDiffUtilCallback, which compares the current
 * items with the new list. Stable ids come from each gift's string id. Each holder binds itself as
 * the layout's view holder and acts as a HandlerProvider for the binding adapters.
 */
package com.tellavan.dating.ui.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.tellavan.dating.binding.GeneralBindingsAdapters;
import com.tellavan.dating.databinding.ItemViewShopGiftBinding;
import com.tellavan.dating.model.gifts.Gift;
import com.tellavan.dating.ui.adapter.base.BaseDiffUtilCallback;
import com.tellavan.dating.ui.adapter.base.BaseItemViewHolder;
import com.tellavan.dating.ui.adapter.base.BaseRecyclerViewAdapter;
import com.tellavan.dating.ui.adapter.diff_util.GiftsDiffUtilCallback;
import com.tellavan.dating.util.Helper;

import java.util.List;

public class GiftsAdapter extends BaseRecyclerViewAdapter<Gift, ItemViewShopGiftBinding> {

    /**
     * Computed once, when the class loads: four cards share the display width less 60 DP units, so
     * 1080 px at a DP of 3 gives 225 px per card.
     */
    public static final int CARD_WIDTH = (int) ((Helper.getDisplayWidth() - 60 * Helper.DP) / 4);

    private final ISelectGiftCallback callback;

    public interface ISelectGiftCallback {

        void onSelected(Gift gift);
    }

    public GiftsAdapter(ISelectGiftCallback callback) {

        this.callback = callback;
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public GiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemViewShopGiftBinding binding = ItemViewShopGiftBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GiftViewHolder(binding);
    }

    @Override
    public BaseDiffUtilCallback<Gift> getDiffUtilCallback(List<Gift> newList) {

        return new GiftsDiffUtilCallback(items, newList);
    }

    @Override
    public long getItemId(int position) {
        if (items != null && position < items.size()) {
            Gift gift = items.get(position);
            if (gift != null && gift.id != null) {
                // String ids are turned into longs through Helper.getUniqueLongFromString; gifts
                // without an id, or positions past the list, fall back to the position.
                return Helper.getUniqueLongFromString(gift.id);
            }
        }
        return position;
    }

    public class GiftViewHolder extends BaseItemViewHolder<Gift, ItemViewShopGiftBinding> implements GeneralBindingsAdapters.HandlerProvider {

        GiftViewHolder(ItemViewShopGiftBinding binding) {

            super(binding);
            itemBinding.setViewHolder(this);

            binding.llGift.getLayoutParams().width = CARD_WIDTH;
        }

        @Override
        public void setItem(Gift item) {
            super.setItem(item);
            // The holder is set on the binding again on every bind, as well as in the constructor.
            itemBinding.setViewHolder(this);
        }

        public ISelectGiftCallback getCallback() {
            return callback;
        }

        public void onGift() {

            // Forwards the holder's current item, which is null until the first bind; without a
            // callback the tap does nothing.
            if (callback != null)
                callback.onSelected(item);
        }

        @NonNull
        @Override
        public Handler getHandler() {
            // Returns a new Handler on the main looper at each call; the holder keeps none.
            return new Handler(Looper.getMainLooper());
        }

        @Override
        public int getVariable() {
            return 131;
        }
    }
}
