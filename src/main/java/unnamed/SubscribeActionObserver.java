package unnamed;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * The doOnSubscribe step of a Single chain: onSubscribe is called with the upstream Disposable
 * before downstream sees it. If it throws, the upstream is disposed and downstream gets the error.
 */
public final class SubscribeActionObserver implements SingleObserver<Object> {
    public final SingleObserver downstream;
    public final Consumer onSubscribe;
    public boolean done;

    public SubscribeActionObserver(SingleObserver downstream, Consumer onSubscribe) {
        this.downstream = downstream;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public void onSubscribe(Disposable d) {
        try {
            onSubscribe.accept(d);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            done = true;
            d.dispose();
            EmptyDisposable.error(e, downstream);
            return;
        }
        downstream.onSubscribe(d);
    }

    @Override
    public void onSuccess(Object value) {
        if (!done) {
            downstream.onSuccess(value);
        }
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
