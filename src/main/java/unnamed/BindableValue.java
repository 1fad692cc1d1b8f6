package unnamed;

import androidx.databinding.BaseObservable;

/**
 * An observable value for data binding: bindings read {@code value}; setValue stores a new
 * value and notifies the bound views.
 */
public class BindableValue<T> extends BaseObservable {

    public T value;

    public BindableValue() {
    }

    public BindableValue(T value) {
        this.value = value;
    }

    public void setValue(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
