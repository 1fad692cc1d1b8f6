/*
 * Pages through the questions of a test, one slide per item, picking a single-choice or
 * multiple-choice layout from each slide's type. Each bind builds a fresh nested answer adapter
 * from the shared selection callback and the slide's page, so answers from every slide reach one
 * callback, tagged by page. While the adapter is attached to a RecyclerView it listens to
 * scrolling and reports the first visible position to the callback as the current page. When
 * setData receives an ObservableList, the adapter subscribes to its change events so later edits
 * reach the list.
 */
package com.tellavan.dating.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellavan.dating.databinding.ItemSlideAboutTestLinearBinding;
import com.tellavan.dating.databinding.ItemSlideAboutTestMultiBinding;
import com.tellavan.dating.model.SlideItem;
import com.tellavan.dating.ui.adapter.base.AdapterOnListChangedCallback;
import com.tellavan.dating.ui.adapter.base.BaseItemViewHolder;
import com.tellavan.dating.ui.adapter.base.IListAdapter;

import java.util.List;

public class AboutTestSlidesAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements IListAdapter<SlideItem> {

    /**
     * View type ids. Every slide type other than LINEAR is drawn with the multiple-choice layout.
     */
    private static final int SLIDE_LINEAR = 0;
    private static final int SLIDE_MULTIPLE = 1;

    private final IAboutTestSelectionCallback callback;
    private List<SlideItem> items;

    /**
     * Held in a field so the same instance can be unsubscribed from the old list when setData
     * swaps lists.
     */
    private final ObservableList.OnListChangedCallback<ObservableList<SlideItem>> onListChangedCallback =
            new AdapterOnListChangedCallback<>(this);

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                // Gives the first row that is even partly on screen, or -1 (NO_POSITION) when none
                // is, and that value is passed on unchanged. This runs on every scroll step, so
                // the callback can receive the same page many times in a row.
                final int currentVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                callback.setCurrentPage(currentVisiblePosition);
            }
        }
    };

    /**
     * The list given here is not subscribed for change events; only lists passed to setData are.
     */
    public AboutTestSlidesAdapter(List<SlideItem> items, IAboutTestSelectionCallback callback) {
        this.items = items;
        this.callback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position).type == SlideItem.SlideType.LINEAR) {
            return SLIDE_LINEAR;
        } else {
            return SLIDE_MULTIPLE;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == SLIDE_LINEAR) {
            ItemSlideAboutTestLinearBinding binding = ItemSlideAboutTestLinearBinding.inflate(inflater, parent, false);
            viewHolder = new SlideLinearViewHolder(binding);
        } else {
            ItemSlideAboutTestMultiBinding binding = ItemSlideAboutTestMultiBinding.inflate(inflater, parent, false);
            viewHolder = new SlideMultipleViewHolder(binding);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast follows the holder's own view type, so it matches the class that
        // onCreateViewHolder made for that type.
        if (holder.getItemViewType() == SLIDE_LINEAR) {
            ((SlideLinearViewHolder) holder).setItem(items.get(position));
        } else {
            ((SlideMultipleViewHolder) holder).setItem(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public synchronized void setData(List<SlideItem> items) {
        // A null list is ignored and the current one is kept. A list that equals the current one
        // (same contents count) is also ignored, with no rebind.
        if (items == null) return;
        if (items.equals(this.items)) return;

        // Unsubscribing first stops the replaced list from still notifying this adapter.
        if (this.items instanceof ObservableList) {
            ((ObservableList) this.items).removeOnListChangedCallback(onListChangedCallback);
        }
        this.items = items;
        if (items instanceof ObservableList) {
            ((ObservableList) items).addOnListChangedCallback(onListChangedCallback);
        }

        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // Detaching removes the same listener, so a RecyclerView this adapter has left stops
        // reporting pages.
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnScrollListener(scrollListener);
    }

    /**
     * There is no bounds check; List.get throws for a position outside the current list.
     */
    public SlideItem getItemByPosition(int currentPosition) {
        return items.get(currentPosition);
    }


    public class SlideLinearViewHolder extends BaseItemViewHolder<SlideItem, ItemSlideAboutTestLinearBinding> {

        SlideLinearViewHolder(ItemSlideAboutTestLinearBinding binding) {
            super(binding);
            binding.setSlideLinearViewHolder(this);
        }

        @Override
        public void setItem(SlideItem item) {
            super.setItem(item);

            // A new nested adapter is built on every bind, which ties a recycled holder's answer
            // list to the page of the slide it now shows.
            AboutTestSingleSelectAdapter adapter = new AboutTestSingleSelectAdapter(callback, item.page);
            itemBinding.rvAnswers.setAdapter(adapter);
            itemBinding.rvAnswers.setNestedScrollingEnabled(false);
        }

        @Override
        public int getVariable() {
            return 131;
        }
    }

    public class SlideMultipleViewHolder extends BaseItemViewHolder<SlideItem, ItemSlideAboutTestMultiBinding> {

        SlideMultipleViewHolder(ItemSlideAboutTestMultiBinding binding) {
            super(binding);
            binding.setSlideMultipleViewHolder(this);
        }

        @Override
        public void setItem(SlideItem item) {
            super.setItem(item);

            // Same steps as the single-choice slide, but the nested adapter reports the whole
            // checked set on each tap.
            AboutTestMultipleSelectAdapter adapter = new AboutTestMultipleSelectAdapter(callback, item.page);
            itemBinding.rvAnswers.setAdapter(adapter);
            itemBinding.rvAnswers.setNestedScrollingEnabled(false);
        }

        @Override
        public int getVariable() {
            return 131;
        }
    }
}
