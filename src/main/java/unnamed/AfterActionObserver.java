package unnamed;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The doFinally step of a Single chain: onFinish runs once, after downstream got the result or the
 * error, or when the chain is disposed first.
 */
public final class AfterActionObserver extends AtomicInteger implements SingleObserver<Object>, Disposable {
    public final SingleObserver downstream;
    public final Action onFinish;
    public Disposable upstream;

    public AfterActionObserver(SingleObserver downstream, Action onFinish) {
        this.downstream = downstream;
        this.onFinish = onFinish;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(Object value) {
        downstream.onSuccess(value);
        runFinally();
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
        runFinally();
    }

    @Override
    public void dispose() {
        upstream.dispose();
        runFinally();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    void runFinally() {
        if (compareAndSet(0, 1)) {
            try {
                onFinish.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
        }
    }
}
