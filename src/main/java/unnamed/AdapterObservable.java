/*
 * Fans adapter change events out to every registered observer, each method calling the matching
 * DataObserver callback with its arguments unchanged. The observer list is the one inherited from
 * android.database.Observable, filled through its register and unregister methods.
 */
package unnamed;

import android.database.Observable;

public final class AdapterObservable extends Observable {
    public final boolean hasObservers() {
        return !this.mObservers.isEmpty();
    }

    public final void notifyChanged() {
        // Walking from the last index down means an observer that unregisters itself inside its
        // callback only shifts entries already visited. Each entry is cast to DataObserver, so any
        // other registered type fails with ClassCastException.
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((DataObserver) this.mObservers.get(size)).onChanged();
        }
    }

    public final void notifyItemRangeChanged(int i, int i2) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((DataObserver) this.mObservers.get(size)).onItemRangeChanged(i, i2);
        }
    }

    public final void notifyItemRangeInserted(int i, int i2) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((DataObserver) this.mObservers.get(size)).onItemRangeInserted(i, i2);
        }
    }

    public final void notifyItemRangeRemoved(int i, int i2) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((DataObserver) this.mObservers.get(size)).onItemRangeRemoved(i, i2);
        }
    }

    public final void notifyItemMoved(int i, int i2) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((DataObserver) this.mObservers.get(size)).onItemMoved(i, i2);
        }
    }

    public final void notifyDataSetInvalidated() {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((DataObserver) this.mObservers.get(size)).onInvalidated();
        }
    }
}
