/*
 * Shows the answer options of one multiple-choice page and reports the whole set of checked
 * options after every tap. Each row holder hands itself to its binding so the layout can call
 * selectAnswer on a tap. selectAnswer flips that row's checked flag, then the adapter walks all
 * items, collects the types of the checked ones and passes them with the page to the callback. The
 * checked state lives on the option objects in the base adapter's items list, not in the views.
 */
package com.tellavan.dating.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.tellavan.dating.databinding.ItemViewAboutTestMultiBinding;
import com.tellavan.dating.model.questions.AboutTestOption;
import com.tellavan.dating.model.questions.AboutTestOptionCheckable;
import com.tellavan.dating.ui.activity.AboutTestActivity;
import com.tellavan.dating.ui.adapter.base.BaseItemViewHolder;
import com.tellavan.dating.ui.adapter.base.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class AboutTestMultipleSelectAdapter
        extends BaseRecyclerViewAdapter<AboutTestOptionCheckable, ItemViewAboutTestMultiBinding> {

    /**
     * May be null; taps then still toggle the checked flags but nothing is reported.
     */
    private final IAboutTestSelectionCallback callback;
    private final AboutTestActivity.AboutTestPage page;


    public AboutTestMultipleSelectAdapter(IAboutTestSelectionCallback callback, AboutTestActivity.AboutTestPage page) {
        super();

        this.callback = callback;
        this.page = page;
    }

    @NonNull
    @Override
    public AboutTestMultipleSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewAboutTestMultiBinding viewHolder = ItemViewAboutTestMultiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AboutTestMultipleSelectViewHolder(viewHolder);
    }

    /**
     * The list follows item order, so options checked at positions 0 and 2 arrive as [type0,
     * type2]. When nothing is checked, an empty list is still sent.
     */
    private void sendCheckedItems() {
        if (callback != null) {
            List<AboutTestOption> list = new ArrayList<>();
            for (AboutTestOptionCheckable item : items) {
                if (item.isChecked())
                    list.add(item.getType());
            }

            callback.onSelectedMultiple(page, list);
        }
    }

    public class AboutTestMultipleSelectViewHolder extends BaseItemViewHolder<AboutTestOptionCheckable, ItemViewAboutTestMultiBinding> {

        AboutTestMultipleSelectViewHolder(ItemViewAboutTestMultiBinding binding) {
            super(binding);
            itemBinding.setAboutTestMultiViewHolder(this);
        }

        public void selectAnswer() {
            item.setChecked(!item.isChecked());
            sendCheckedItems();
        }

        @Override
        public int getVariable() {
            return 131;
        }

    }
}
