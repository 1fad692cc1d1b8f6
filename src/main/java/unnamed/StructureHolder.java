package unnamed;

import java.util.concurrent.Callable;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.Exceptions;

/** A Single that emits what its callable returns, computed for each subscriber. */
public final class StructureHolder extends Single<Object> {
    public final int kind;
    public final Callable<?> source;

    public StructureHolder(int kind, Callable<?> source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Disposable disposable = Disposables.empty();
        observer.onSubscribe(disposable);
        if (disposable.isDisposed()) {
            return;
        }
        Object value;
        try {
            value = this.source.call();
            if (value == null) {
                throw new NullPointerException("The callable returned a null value");
            }
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            if (!disposable.isDisposed()) {
                observer.onError(error);
            }
            return;
        }
        if (!disposable.isDisposed()) {
            observer.onSuccess(value);
        }
    }
}
