package unnamed;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

/** An observable list (ObservableArrayList) whose change callbacks are added as observers. */
public class ListObservable<T> extends ObservableArrayList<T> {

    public void addObserver(ObservableList.OnListChangedCallback<? extends ObservableList<T>> observer) {
        addOnListChangedCallback(observer);
    }

    public void removeObserver(ObservableList.OnListChangedCallback<? extends ObservableList<T>> observer) {
        removeOnListChangedCallback(observer);
    }
}
