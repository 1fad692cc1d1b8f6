/*
 * View holder that owns a data-binding layout and pushes its current item into that binding under
 * a variable id chosen by the subclass. It also implements Observable through a
 * PropertyChangeRegistry, so layouts can observe the holder itself through the @Bindable item and
 * binding getters.
 */
package com.tellavan.dating.ui.adapter.base;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseItemViewHolder<T, B extends ViewDataBinding> extends RecyclerView.ViewHolder implements Observable {

    protected final B itemBinding;
    protected T item;

    public BaseItemViewHolder(B itemBinding) {
        super(itemBinding.getRoot());
        this.itemBinding = itemBinding;
        // This runs inside the constructor, so item is still null, and getVariable() must not
        // depend on subclass fields, which are not yet initialized.
        itemBinding.setVariable(getVariable(), item);
    }

    public abstract int getVariable();

    @Bindable
    public T getItem() {
        return item;
    }

    public void setItem(T item) {
        this.item = item;
        this.itemBinding.setVariable(getVariable(), item);
    }

    private final PropertyChangeRegistry mCallbacks = new PropertyChangeRegistry();

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.remove(callback);
    }

    public void notifyChange() {
        // Field id 0 is data binding's all-properties id, which tells listeners that every
        // property may have changed.
        mCallbacks.notifyCallbacks(this, 0, null);
    }

    public void notifyPropertyChanged(int fieldId) {
        mCallbacks.notifyCallbacks(this, fieldId, null);
    }

    @Bindable
    public B getBinding() {
        return itemBinding;
    }
}
