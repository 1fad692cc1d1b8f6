/*
 * Adapter for swipeable rows built from ViewItem models. Each item's layout id is its view type,
 * the holder is inflated from that id through data binding, and binding is delegated to the item.
 * The class stays abstract, so the SwipeAdapterInterface methods are left for subclasses to
 * implement.
 */
package com.tellavan.dating.ui.adapter.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.interfaces.SwipeAdapterInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Same item model as DataBindingAdapter, for rows that are SwipeLayouts (the subclass names the
 * layout id). The library's RecyclerSwipeAdapter is built on the old support RecyclerView, so this
 * is an androidx adapter that implements its SwipeAdapterInterface.
 */
public abstract class DataBindingSwipeAdapter<B extends ViewDataBinding, V extends ViewItem<B>> extends RecyclerView.Adapter<DataBindingViewHolder<B>> implements SwipeAdapterInterface {

    protected List<V> items = new ArrayList<>();

    public void setItems(List<V> list) {
        // Replaces the list by reference and redraws every row. The list must not be null, because
        // getItemCount and addItems call methods on it.
        this.items = list;
        notifyDataSetChanged();
    }

    public void addItems(List<V> newItems) {
        int lastTotalPosition = items.size();
        items.addAll(newItems);
        // An empty starting list gets a full refresh. Otherwise only the appended range is
        // inserted: 5 items plus 3 new ones insert positions 5 to 7.
        if (lastTotalPosition == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(lastTotalPosition, newItems.size());
        }
    }

    @Override
    public DataBindingViewHolder<B> onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new DataBindingViewHolder<>(DataBindingUtil.inflate(layoutInflater, viewType, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id serves as the view type and comes back as the layout to inflate.
        return items.get(position).getLayoutId();
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder<B> holder, int position) {
        items.get(position).bind(holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public V getItem(int position){
        return items.get(position);
    }
}
