/*
 * Base view model that lets data-binding views subscribe to property changes through a lazily
 * created PropertyChangeRegistry. Subclasses call notifyChange or notifyPropertyChanged after
 * updating state, and the registry forwards that to every registered callback.
 */
package com.tellavan.dating.viewmodel;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel implements Observable {

    /**
     * Created on the first addOnPropertyChangedCallback call and null until then; transient, so it
     * is not serialized.
     */
    private transient PropertyChangeRegistry mCallbacks;    // Observable implementation

    /* *************************************** Observable *******************************************/


    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // The lock only guards the lazy creation, so concurrent first subscribers share one
        // registry instead of each making their own.
        synchronized (this) {
            if (mCallbacks == null) {
                mCallbacks = new PropertyChangeRegistry();
            }
        }
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // Nothing has ever subscribed, so there is nothing to remove.
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
        }
        mCallbacks.remove(callback);
    }

    public void notifyChange() {
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
        }
        // Field id 0 is passed, so listeners see a change of the whole object rather than of one
        // property.
        mCallbacks.notifyCallbacks(this, 0, null);
    }

    public void notifyPropertyChanged(int fieldId) {
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
        }
        mCallbacks.notifyCallbacks(this, fieldId, null);
    }
}
