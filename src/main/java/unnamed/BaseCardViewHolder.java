package unnamed;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A card row bound to one item. bind stores the item and sets this holder as the binding's
 * variable getVariableId(); the binding observes the holder, so notifyChanged redraws a field.
 */
public abstract class BaseCardViewHolder extends RecyclerView.ViewHolder implements Observable {

    public final ViewDataBinding binding;
    public Object item;
    public final PropertyChangeRegistry callbacks = new PropertyChangeRegistry();

    public BaseCardViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public abstract int getVariableId();

    public void bind(Object item) {
        this.item = item;
        this.binding.setVariable(getVariableId(), this);
        this.binding.executePendingBindings();
    }

    public final void notifyChanged(int fieldId) {
        this.callbacks.notifyCallbacks(this, fieldId, null);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        this.callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        this.callbacks.remove(callback);
    }
}
