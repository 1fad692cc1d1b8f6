/*
 * Forwards change events from a data-binding ObservableList to a RecyclerView adapter. Each
 * notification is posted to a Handler on the main looper, so list edits made on any thread reach
 * the adapter on the UI thread. Range changes, inserts and removals map to the matching item-range
 * notifications, while whole-list changes and moves fall back to a full data-set refresh.
 */
package com.tellavan.dating.ui.adapter.base;

import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

public class AdapterOnListChangedCallback<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {

    private final RecyclerView.Adapter<?> adapter;

    private final Handler uiHandler;

    public AdapterOnListChangedCallback(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
        uiHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public  void onChanged(ObservableList<T> sender) {
        uiHandler.post(adapter::notifyDataSetChanged);
    }


    @Override
    public  void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
        uiHandler.post(() -> adapter.notifyItemRangeChanged(positionStart, itemCount));
    }

    @Override
    public  void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
        uiHandler.post(() -> adapter.notifyItemRangeInserted(positionStart, itemCount));
    }

    @Override
    public  void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
        // A moved range is not reported position by position; the whole list is rebound instead.
        uiHandler.post(adapter::notifyDataSetChanged);
    }

    @Override
    public  void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
        uiHandler.post(() -> adapter.notifyItemRangeRemoved(positionStart, itemCount));
    }
}
