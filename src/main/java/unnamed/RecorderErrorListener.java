/*
 * Handles MediaRecorder errors when the registry holds a recorder. It runs a RecorderTask on the
 * IO scheduler and passes the outcome to an ErrorCallback that carries the error code. The
 * main-thread scheduler goes into ObserverWrapper along with the subscriber. The registry's
 * errorDisposable keeps the one current subscription: a new error disposes the previous one before
 * subscribing.
 */
package unnamed;

import android.media.MediaRecorder;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;

public final class RecorderErrorListener implements MediaRecorder.OnErrorListener {
    public final CaptureSessionRegistry registry;

    public RecorderErrorListener(CaptureSessionRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void onError(MediaRecorder mediaRecorder, int what, int extra) {
        CaptureSessionRegistry registry = this.registry;
        if ((MediaRecorder) registry.recorder != null) {
            // Drop the previous error subscription before starting a new one
            ConsumerSingleObserver disposable = (ConsumerSingleObserver) registry.errorDisposable;
            if (disposable != null) {
                DisposableHelper.dispose(disposable);
                registry.errorDisposable = null;
            }
            RecorderTask action = new RecorderTask(1, this);
            Single source = Single.fromCallable(action).subscribeOn(Schedulers.io());
            Scheduler scheduler = AndroidSchedulers.mainThread();
            ErrorCallback errorCallback = new ErrorCallback(what, 0, this);
            CallbackStub stub = new CallbackStub(6);
            ConsumerSingleObserver subscriber = new ConsumerSingleObserver(errorCallback, stub);
            try {
                // A NullPointerException from subscribing is rethrown unchanged. Any other
                // throwable is wrapped by ExceptionAndTextHelpers.create with the message
                // "subscribeActual failed".
                source.subscribe(new ObserverWrapper(subscriber, scheduler));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw ExceptionAndTextHelpers.create(e, "subscribeActual failed", e);
            }
            // The subscription is stored only after subscribe returns, so the next onError can
            // dispose it.
            registry.errorDisposable = subscriber;
        }
    }
}
