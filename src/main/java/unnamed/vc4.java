package unnamed;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * The observer of a Single's doOnSubscribe step: the hook sees the subscription before the
 * downstream does. A hook that throws disposes the subscription and the downstream gets the error
 * instead; later events of that subscription are then dropped.
 */
public final class vc4<T> implements SingleObserver<T> {
    public final SingleObserver<? super T> downstream;
    public final Consumer<? super Disposable> onSubscribe;
    public boolean done;

    public vc4(SingleObserver<? super T> downstream, Consumer<? super Disposable> onSubscribe) {
        this.downstream = downstream;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public void onSubscribe(Disposable d) {
        try {
            onSubscribe.accept(d);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            done = true;
            d.dispose();
            EmptyDisposable.error(ex, downstream);
            return;
        }
        downstream.onSubscribe(d);
    }

    @Override
    public void onSuccess(T value) {
        if (done) {
            return;
        }
        downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
            RxJavaPlugins.onError(e);
            return;
        }
        downstream.onError(e);
    }
}
