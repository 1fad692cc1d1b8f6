package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The observeOn step of a Single chain: the result or error reaches downstream on the given
 * scheduler. Disposing cancels a delivery that has not run yet.
 */
public final class ObserverWrapper extends AtomicReference<Disposable> implements SingleObserver<Object>, Disposable, Runnable {
    public final SingleObserver downstream;
    public final Scheduler scheduler;
    public Object value;
    public Throwable error;

    public ObserverWrapper(SingleObserver downstream, Scheduler scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.setOnce(this, d)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(Object value) {
        this.value = value;
        DisposableHelper.replace(this, scheduler.scheduleDirect(this));
    }

    @Override
    public void onError(Throwable e) {
        this.error = e;
        DisposableHelper.replace(this, scheduler.scheduleDirect(this));
    }

    @Override
    public void run() {
        if (error != null) {
            downstream.onError(error);
        } else {
            downstream.onSuccess(value);
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
