/*
 * Shows the options of one single-choice page and keeps one of them checked at a time. A tap
 * reaches selectAnswer through the binding. selectAnswer checks the tapped option, clears every
 * option of a different type, redraws the whole list and reports the chosen type with the page to
 * the callback. The holder also exposes its adapter through getGroup and tells the layout whether
 * it is the last row.
 */
package com.tellavan.dating.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.tellavan.dating.databinding.ItemViewAboutTestLinearBinding;
import com.tellavan.dating.model.questions.AboutTestOptionCheckable;
import com.tellavan.dating.ui.activity.AboutTestActivity;
import com.tellavan.dating.ui.adapter.base.BaseItemViewHolder;
import com.tellavan.dating.ui.adapter.base.BaseRecyclerViewAdapter;

public class AboutTestSingleSelectAdapter
        extends BaseRecyclerViewAdapter<AboutTestOptionCheckable, ItemViewAboutTestLinearBinding> {

    private final IAboutTestSelectionCallback callback;
    private final AboutTestActivity.AboutTestPage page;

    public AboutTestSingleSelectAdapter(IAboutTestSelectionCallback callback, AboutTestActivity.AboutTestPage page) {
        super();

        this.callback = callback;
        this.page = page;
    }

    @NonNull
    @Override
    public AboutTestSingleSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemViewAboutTestLinearBinding viewHolder = ItemViewAboutTestLinearBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AboutTestSingleSelectViewHolder(viewHolder);
    }

    /**
     * Options are compared by type, not by identity, so any option sharing the tapped option's
     * type keeps its state. notifyDataSetChanged rebinds every row because any of them may just
     * have been unchecked.
     */
    private void updateItems(AboutTestOptionCheckable item) {
        for (AboutTestOptionCheckable listItem : items) {
            if (!listItem.getType().equals(item.getType())) {
                listItem.setChecked(false);
            }
        }
        notifyDataSetChanged();
    }

    public java.util.List<AboutTestOptionCheckable> getItems() {
        return items;
    }

    public IAboutTestSelectionCallback getCallback() {
        return callback;
    }

    public AboutTestActivity.AboutTestPage getPage() {
        return page;
    }

    public class AboutTestSingleSelectViewHolder extends BaseItemViewHolder<AboutTestOptionCheckable, ItemViewAboutTestLinearBinding> {

        AboutTestSingleSelectViewHolder(ItemViewAboutTestLinearBinding binding) {
            super(binding);
            itemBinding.setAboutTestViewHolder(this);
        }

        @Override
        public void setItem(AboutTestOptionCheckable item) {
            super.setItem(item);
            notifyPropertyChanged(137);
        }

        public AboutTestSingleSelectAdapter getGroup() {
            return AboutTestSingleSelectAdapter.this;
        }

        @Bindable
        public boolean isLastPosition() {
            // False for a null or empty list. With three items, only the holder at binding
            // position 2 is last. An unbound holder reports position -1 (NO_POSITION), so it is
            // never last.
            return items != null && !items.isEmpty() && getBindingAdapterPosition() == items.size() - 1;
        }


        /**
         * The option is checked before updateItems so that it survives the clearing pass. Tapping
         * an already checked option keeps it checked and reports it to the callback again.
         */
        public void selectAnswer() {
            item.setChecked(true);
            updateItems(item);
            if (callback != null) {
                callback.onSelectedSingle(page, item.getType());
            }
        }

        @Override
        public int getVariable() {
            return 131;
        }
    }
}
