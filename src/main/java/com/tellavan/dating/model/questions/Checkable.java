/*
 * Pairs any value with an observable checked state for Android data binding; subclasses supply the
 * display name, and setChecked tells bound views to refresh.
 */
package com.tellavan.dating.model.questions;

import androidx.databinding.BaseObservable;

public abstract class Checkable<T> extends BaseObservable {
    protected final T type;
    protected boolean isChecked;

    public Checkable(T type, boolean isChecked) {
        this.type = type;
        this.isChecked = isChecked;
    }

    /**
     * Leaves isChecked at Java's default of false.
     */
    public Checkable(T type) {
        this.type = type;
    }

    public T getType() {
        return type;
    }

    public abstract String getLocalName();

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
        // data-binding property id of "checked"
        notifyPropertyChanged(32);
    }
}
