/*
 * Shows a question's options as a single-choice list. Tapping a row checks its option, unchecks
 * the others, redraws the list and passes the chosen type to the owning slide through
 * ISlideLinearCallback. Each row holder also exposes whether it sits at the last position, as a
 * bindable flag.
 */
package com.tellavan.dating.ui.adapter.aboutmaster;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.tellavan.dating.databinding.ItemViewAboutMasterLinearBinding;
import com.tellavan.dating.model.questions.AboutTestOptionCheckable;
import com.tellavan.dating.ui.adapter.base.BaseItemViewHolder;
import com.tellavan.dating.ui.adapter.base.BaseRecyclerViewAdapter;

public class AboutMasterSingleSelectAdapter extends BaseRecyclerViewAdapter<AboutTestOptionCheckable, ItemViewAboutMasterLinearBinding> {
    private final AboutMasterSlidesAdapter.ISlideLinearCallback callback;

    public AboutMasterSingleSelectAdapter(AboutMasterSlidesAdapter.ISlideLinearCallback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public AboutMasterSingleSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewAboutMasterLinearBinding binding = ItemViewAboutMasterLinearBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AboutMasterSingleSelectViewHolder(binding);
    }

    // Unchecks every option except the given one
    private void updateItems(AboutTestOptionCheckable item) {
        // Rows are matched by type with equals, not by identity, so another row sharing the chosen
        // type would stay checked.
        for (AboutTestOptionCheckable i : items) {
            if (!i.getType().equals(item.getType())) {
                i.setChecked(false);
            }
        }
        // Every row is redrawn, since any of them may have gone from checked to unchecked.
        notifyDataSetChanged();
    }

    public class AboutMasterSingleSelectViewHolder extends BaseItemViewHolder<AboutTestOptionCheckable, ItemViewAboutMasterLinearBinding> {
        AboutMasterSingleSelectViewHolder(ItemViewAboutMasterLinearBinding binding) {
            super(binding);
            itemBinding.setAboutMasterViewHolder(this);
        }

        // Data binding variable id for the item
        @Override
        public int getVariable() {
            return 131;
        }

        @Override
        public void setItem(AboutTestOptionCheckable item) {
            // A recycled holder can be bound at a new position, so the last-position flag is
            // announced again on every bind rather than computed once.
            super.setItem(item);
            // Data binding property id for lastPosition
            notifyPropertyChanged(137);
        }

        public void selectAnswer() {
            // This row is checked first and updateItems leaves it alone, so the row ends checked
            // while the others end unchecked.
            item.setChecked(true);
            updateItems(item);
            if (callback != null) {
                callback.onSelectedSingle(item.getType());
            }
        }

        @Bindable
        public boolean isLastPosition() {
            // True only for the row at index size - 1; for 4 options that is position 3. A null or
            // empty list gives false. A holder with no adapter position gets NO_POSITION (-1),
            // which never matches here.
            return items != null && !items.isEmpty() && getBindingAdapterPosition() == items.size() - 1;
        }
    }
}
