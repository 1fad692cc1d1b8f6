/*
 * Adapter for a mixed list of ViewItem models, where each item's layout id doubles as its view
 * type. RecyclerView passes that id back to onCreateViewHolder, which inflates the layout through
 * data binding. onBindViewHolder then hands the holder to the item so it fills its own binding.
 */
package com.tellavan.dating.ui.adapter.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DataBindingAdapter<B extends ViewDataBinding, V extends ViewItem<B>> extends RecyclerView.Adapter<DataBindingViewHolder<B>> {

    protected List<V> items = new ArrayList<>();

    public void setItems(List<V> list) {
        // The list is kept by reference, so later edits to the caller's list, including those made
        // by addItems, are shared with it.
        this.items = list;
        notifyDataSetChanged();
    }


    public void addItems(List<V> newItems) {
        int lastTotalPosition = items.size();
        items.addAll(newItems);
        if (lastTotalPosition == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(lastTotalPosition, newItems.size());
        }
    }

    public void addItem(V item){
        items.add(item);
        // The new item is last, so its position is the size minus one: adding to 4 items notifies
        // position 4.
        notifyItemInserted(items.size()-1);
    }

    @Override
    public DataBindingViewHolder<B> onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new DataBindingViewHolder<>(DataBindingUtil.inflate(layoutInflater, viewType, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id returned here arrives in onCreateViewHolder as viewType and is inflated
        // directly.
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

    public List<V> getItems() {
        return items;
    }
}
