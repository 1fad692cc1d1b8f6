package unnamed;

import androidx.databinding.BaseObservable;

/**
 * An observable int for data binding: bindings read {@code value}; setValue stores a new value
 * and notifies the bound views.
 */
public class ProgressInfo extends BaseObservable {

    public int value;

    public ProgressInfo(int value) {
        this.value = value;
    }

    public void setValue(int value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
