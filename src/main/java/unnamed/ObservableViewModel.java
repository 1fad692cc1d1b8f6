/*
 * ViewModel that is also a data-binding Observable. Visibility changes are broadcast through a
 * PropertyChangeRegistry created on first registration, and a presenter, if set, is told when
 * searching starts or is cancelled as the screen is entered, resumed or left. The context is held
 * until release, which also disposes the stored observer.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.tellavan.dating.data.BaseApplication;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import androidx.databinding.CallbackRegistry;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.ViewModel;

public abstract class ObservableViewModel extends ViewModel implements Observable {

    public Context context;
    public boolean visible;
    /**
     * Created on the first callback registration.
     */
    public transient PropertyChangeRegistry callbacks;
    public ConsumerSingleObserver disposables;
    public FaceToFaceSearchCallback presenter;

    public void onDestroyView() {

    }

    public void onStart() {

    }

    public void onStop() {

    }

    public void onPause() {

    }

    public final void setVisibleState(boolean visible) {
        this.visible = visible;
        // Broadcasts field id 152 to registered callbacks; nothing happens if none were ever
        // added.
        notifyPropertyChanged(152);
    }

    public final void showToast(String message) {
        Context context = this.context;
        // A toast needs a live Activity. With an application context, no context, or a destroyed
        // or finishing activity, the message is dropped.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
            } else {
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }
        }
    }

    public void onResume() {
        setVisibleState(true);
        if (presenter != null) {
            presenter.onSearchStarted();
        }
    }

    @Override
    public final void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        PropertyChangeRegistry callbacks;
        // Only creating the registry is guarded by the lock, so concurrent first registrations
        // share one instance; the add itself runs outside the lock.
        synchronized(this) {
            callbacks = this.callbacks;
            if (callbacks == null) {
                callbacks = new PropertyChangeRegistry();
                this.callbacks = callbacks;
            }
        }
        callbacks.add(callback);
    }

    public void showMessage(String message) {
        showToast(message);
    }

    public void onEnter() {
        onResume();
    }

    public final Context getContext() {
        // Falls back to the application context when no context is set, including after release
        // has cleared it.
        return context != null ? context : BaseApplication.instance.getApplicationContext();
    }

    public void onLeave() {
        // The presenter is told of cancellation before visibility turns false, the reverse of
        // onResume's order.
        if (presenter != null) {
            presenter.onSearchCancelled();
        }
        setVisibleState(false);
    }

    @Override
    public final void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        CallbackRegistry callbacks;
        synchronized(this) {
            callbacks = this.callbacks;
            if (callbacks == null) {
                return;
            }
        }
        callbacks.remove(callback);
    }

    /**
     * Notifies listeners that the given property has changed.
     */
    public final void notifyPropertyChanged(int fieldId) {
        CallbackRegistry callbacks;
        synchronized(this) {
            callbacks = this.callbacks;
            if (callbacks == null) {
                return;
            }
        }
        callbacks.notifyCallbacks(this, fieldId, null);
    }

    public void release() {
        context = null;
        toString();

        ConsumerSingleObserver disposables = this.disposables;
        if (disposables != null) {
            // Disposing and then clearing the field means a second release skips this step.
            DisposableHelper.dispose(disposables);
            this.disposables = null;
        }
    }
}
