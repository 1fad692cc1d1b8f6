/*
 * Pages through a questionnaire, one slide per SlideMasterItem, choosing a single-choice or
 * multi-choice slide layout from the item's type. Each slide holder builds a nested option adapter
 * with itself as that adapter's callback and restores any answers already checked on the item. It
 * then forwards picks, together with the slide's page, to the IAboutMasterSelectionCallback given
 * to the constructor. The same callback is told the first visible position whenever the list
 * scrolls. setData swaps the backing list and, when the new list is an ObservableList, moves the
 * change listener onto it.
 */
package com.tellavan.dating.ui.adapter.aboutmaster;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellavan.dating.databinding.ItemSlideAboutMasterLinearBinding;
import com.tellavan.dating.databinding.ItemSlideAboutMasterMultiBinding;
import com.tellavan.dating.model.SlideMasterItem;
import com.tellavan.dating.model.questions.AboutTestOption;
import com.tellavan.dating.model.questions.AboutTestOptionCheckable;
import com.tellavan.dating.ui.adapter.base.AdapterOnListChangedCallback;
import com.tellavan.dating.ui.adapter.base.BaseItemViewHolder;
import com.tellavan.dating.ui.adapter.base.IListAdapter;
import com.tellavan.dating.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class AboutMasterSlidesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IListAdapter<SlideMasterItem> {

    /**
     * Shared by both slide holder types and the scroll listener; the holders check it for null
     * before using it.
     */
    private final IAboutMasterSelectionCallback callback;

    public AboutMasterSlidesAdapter(IAboutMasterSelectionCallback callback) {
        this.callback = callback;
    }

    private List<SlideMasterItem> items;
    /**
     * Created once and moved between lists by setData, so at most one list is observed at a time.
     */
    private final ObservableList.OnListChangedCallback<ObservableList<SlideMasterItem>> onListChangedCallback = new AdapterOnListChangedCallback<>(this);

    private static final int SLIDE_LINEAR = 0;
    private static final int SLIDE_MULTIPLE = 1;

    @Override
    public int getItemViewType(int position) {
        // Any type other than LINEAR gets the multi-choice layout.
        return items.get(position).type == SlideMasterItem.Type.LINEAR ? SLIDE_LINEAR : SLIDE_MULTIPLE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BaseItemViewHolder holder;
        if (viewType == SLIDE_LINEAR) {
            ItemSlideAboutMasterLinearBinding binding = ItemSlideAboutMasterLinearBinding.inflate(inflater, parent, false);
            holder = new SlideLinearViewHolder(binding);
        } else {
            ItemSlideAboutMasterMultiBinding binding = ItemSlideAboutMasterMultiBinding.inflate(inflater, parent, false);
            holder = new SlideMultipleViewHolder(binding);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The casts hold because the view type read here comes from getItemViewType, which also
        // chose the holder class in onCreateViewHolder.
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
    public synchronized void setData(List<SlideMasterItem> items) {
        // A null list is ignored, so the previous data stays on screen; clearing the slides needs
        // an empty list.
        if (items == null) {
            return;
        }
        // Uses equals, so a different list instance with equal contents is also skipped, with no
        // redraw and no listener change.
        if (items.equals(this.items)) {
            return;
        }

        // The listener is removed from the old list before the field changes; otherwise the
        // replaced list would keep it registered.
        if (this.items instanceof ObservableList) {
            ((ObservableList<SlideMasterItem>) this.items).removeOnListChangedCallback(onListChangedCallback);
        }
        this.items = items;
        if (this.items instanceof ObservableList) {
            ((ObservableList<SlideMasterItem>) items).addOnListChangedCallback(onListChangedCallback);
        }
        notifyDataSetChanged();
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
            if (lm instanceof LinearLayoutManager) {
                // Reports the first visible slide as the current page, for example 2 when the
                // third slide is in front. With no visible item, RecyclerView gives NO_POSITION
                // (-1), which is passed on unchanged. Only linear layout managers are handled.
                int position = ((LinearLayoutManager) lm).findFirstVisibleItemPosition();
                callback.setCurrentPage(position);
            }
        }
    };

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // Paired with the removal in onDetachedFromRecyclerView, so page reports arrive only while
        // the adapter is attached.
        recyclerView.addOnScrollListener(scrollListener);

    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnScrollListener(scrollListener);
    }

    public SlideMasterItem getItemByPosition(int position) {
        // Has no bounds or null check, so the position must lie between 0 and getItemCount() - 1
        // after setData has run.
        return items.get(position);
    }

    public class SlideLinearViewHolder extends BaseItemViewHolder<SlideMasterItem, ItemSlideAboutMasterLinearBinding> implements ISlideLinearCallback {
        private static final long CLICK_THRESHOLD_TIME = 1000;
        /**
         * Type of the chosen option for this slide, or null when none is chosen; onNext sends it
         * again.
         */
        private AboutTestOption selectedOption;
        private long lastClickTime = 0;

        @Bindable
        public AboutTestOption getSelectedOption() {
            return selectedOption;
        }

        public void setSelectedOption(AboutTestOption selectedOption) {
            this.selectedOption = selectedOption;

            // 225 is the data binding property id for selectedOption; a new selection is shown with a short delay
            if (selectedOption == null) {
                notifyPropertyChanged(225);
            } else {
                // The field changes at once, but observers are told only after 400 ms on the main
                // thread. Each call posts its own notification, so several quick picks each fire
                // one.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    notifyPropertyChanged(225);
                }, 400);
            }
        }

        SlideLinearViewHolder(ItemSlideAboutMasterLinearBinding binding) {
            super(binding);
            binding.setSlideLinearViewHolder(this);
        }

        // Data binding variable id for the item
        @Override
        public int getVariable() {
            return 131;
        }

        @Override
        public void setItem(SlideMasterItem item) {
            super.setItem(item);
            // Builds a fresh inner adapter on every bind so it reports to this holder, which may
            // now serve a different page. Nested scrolling is turned off so the inner list does
            // not take part in nested scrolling with the slide.
            itemBinding.rvAnswers.setAdapter(new AboutMasterSingleSelectAdapter(this));
            itemBinding.rvAnswers.setNestedScrollingEnabled(false);
            updateSelectedOption();
        }

        private void updateSelectedOption() {
            AboutTestOption selectedOption = null;

            if (item != null && item.answers != null) {
                // Takes only the first checked answer, matching the single-choice rule; with none
                // checked, the selection is cleared to null.
                for (AboutTestOptionCheckable answer : item.answers) {
                    if (answer.isChecked()) {
                        selectedOption = answer.getType();
                        LogUtil.e("aboutTestTag", "found cached -> " + selectedOption);
                        break;
                    }
                }


            }

            setSelectedOption(selectedOption);
        }

        @Override
        public void onSelectedSingle(AboutTestOption option) {
            // A pick is stored and reported with the page straight away; onNext reports the stored
            // pick again later.
            setSelectedOption(option);

            if (callback != null) {
                if (item != null) {
                    callback.onSelectedSingle(item.page, option);
                }
            }
        }

        public void onNext() {
            long now = SystemClock.elapsedRealtime();
            // A second tap within 1000 ms is dropped: taps at 5000 and 5600 ms pass and drop, and
            // one at 6100 ms passes. Dropped taps do not reset the timer. Because elapsedRealtime
            // counts from boot and lastClickTime starts at 0, the first tap normally passes.
            if (now - lastClickTime < CLICK_THRESHOLD_TIME) {
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();

            // Nothing is sent until an option has been chosen.
            if (callback != null && item != null && selectedOption != null) {
                LogUtil.d("aboutTestTag", "onNext for " + item.page + " with " + selectedOption);
                callback.onSelectedSingle(item.page, selectedOption);
            }
        }
    }

    public class SlideMultipleViewHolder extends BaseItemViewHolder<SlideMasterItem, ItemSlideAboutMasterMultiBinding> implements ISlideMultipleCallback {
        private static final long CLICK_THRESHOLD_TIME = 1000;
        /**
         * Types of all checked options. It is null only until the first setItem; after that it is
         * a list that may be empty.
         */
        private List<AboutTestOption> selectedOptions;
        public long lastClickTime = 0;

        public IAboutMasterSelectionCallback getCallback() {
            return callback;
        }

        @Bindable
        public List<AboutTestOption> getSelectedOptions() {
            return selectedOptions;
        }

        public void setSelectedOptions(List<AboutTestOption> selectedOptions) {
            this.selectedOptions = selectedOptions;
            // Data binding property id for selectedOptions
            notifyPropertyChanged(226);
        }

        SlideMultipleViewHolder(ItemSlideAboutMasterMultiBinding binding) {
            super(binding);
            binding.setSlideMultipleViewHolder(this);
        }

        // Data binding variable id for the item
        @Override
        public int getVariable() {
            return 131;
        }

        @Override
        public void setItem(SlideMasterItem item) {
            super.setItem(item);
            // Same per-bind inner adapter setup as the single-choice slide, with this holder as
            // the multi-choice callback.
            itemBinding.rvAnswers.setAdapter(new AboutMasterMultipleSelectAdapter(this));
            itemBinding.rvAnswers.setNestedScrollingEnabled(false);
            updateSelectedOptions();
        }

        private void updateSelectedOptions() {
            // Unlike the single-choice slide, every checked answer is kept, in the item's answer
            // order.
            List<AboutTestOption> options = new ArrayList<>();

            if (item != null && item.answers != null) {
                for (AboutTestOptionCheckable answer : item.answers) {
                    if (answer.isChecked()) {
                        options.add(answer.getType());
                    }
                }
            }
            LogUtil.e("aboutTestTag", "cached multiple -> " + options);

            setSelectedOptions(options);
        }

        @Override
        public void onSelectedMultiple(List<AboutTestOption> options) {
            // Only stores the selection; it reaches the outer callback when onNext runs.
            setSelectedOptions(options);
        }

        public void onNext() {
            long now = SystemClock.elapsedRealtime();
            if (now - lastClickTime < CLICK_THRESHOLD_TIME) {
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();

            // selectedOptions is non-null after any bind, so an empty selection is sent as well.
            if (callback != null && item != null && selectedOptions != null) {
                LogUtil.d("aboutTestTag", "onNext for multiple " + item.page + " with " + selectedOptions);
                callback.onSelectedMultipleAndSend(item.page, selectedOptions);
            }
        }
    }

    /**
     * Implemented by SlideMultipleViewHolder; it receives the full checked set after every toggle.
     */
    public interface ISlideMultipleCallback {
        void onSelectedMultiple(List<AboutTestOption> options);
    }

    /**
     * Implemented by SlideLinearViewHolder; it receives the option type each time a row is picked.
     */
    public interface ISlideLinearCallback {
        void onSelectedSingle(AboutTestOption option);
    }
}
