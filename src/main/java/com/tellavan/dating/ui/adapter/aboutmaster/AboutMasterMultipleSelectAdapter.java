/*
 * Shows a question's options as a multi-choice list. Each row's holder toggles its option when
 * tapped, and the adapter then reports the type of every checked option to the owning slide
 * through ISlideMultipleCallback. The holder hands itself to its binding, which gives the row
 * access to selectAnswer.
 */
package com.tellavan.dating.ui.adapter.aboutmaster;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.tellavan.dating.databinding.ItemViewAboutMasterMultiBinding;
import com.tellavan.dating.model.questions.AboutTestOption;
import com.tellavan.dating.model.questions.AboutTestOptionCheckable;
import com.tellavan.dating.ui.adapter.base.BaseItemViewHolder;
import com.tellavan.dating.ui.adapter.base.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class AboutMasterMultipleSelectAdapter extends BaseRecyclerViewAdapter<AboutTestOptionCheckable, ItemViewAboutMasterMultiBinding> {
    private final AboutMasterSlidesAdapter.ISlideMultipleCallback callback;

    public AboutMasterMultipleSelectAdapter(AboutMasterSlidesAdapter.ISlideMultipleCallback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public AboutMasterMultipleSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewAboutMasterMultiBinding binding = ItemViewAboutMasterMultiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AboutMasterMultipleSelectViewHolder(binding);
    }

    /**
     * Rebuilds the selection from scratch on every toggle, so the callback always receives the
     * full current set. With nothing checked it receives an empty list, never null. Nothing runs
     * when no callback was given.
     */
    private void sendCheckedItems() {
        if (callback != null) {
            List<AboutTestOption> options = new ArrayList<>();

            // The result keeps adapter order, not tap order: for options A, B and C with C tapped
            // before B, the list sent is [B, C].
            for (AboutTestOptionCheckable item : items) {
                if (item.isChecked()) {
                    options.add(item.getType());
                }
            }

            callback.onSelectedMultiple(options);
        }
    }

    public class AboutMasterMultipleSelectViewHolder extends BaseItemViewHolder<AboutTestOptionCheckable, ItemViewAboutMasterMultiBinding> {
        AboutMasterMultipleSelectViewHolder(ItemViewAboutMasterMultiBinding binding) {
            super(binding);
            itemBinding.setAboutMasterMultiViewHolder(this);
        }

        // Data binding variable id for the item
        @Override
        public int getVariable() {
            return 131;
        }

        public void selectAnswer() {
            // The state is flipped before sendCheckedItems runs so that it sees the new value; a
            // second tap on the same row unchecks it.
            item.setChecked(!item.isChecked());
            sendCheckedItems();
        }
    }
}
