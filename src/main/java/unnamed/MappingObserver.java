package unnamed;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;

/**
 * The map step of a Single chain: the success value goes downstream through mapper. Callers pass
 * kind 11, the map step; it is kept as given.
 */
public final class MappingObserver implements SingleObserver<Object> {
    public final SingleObserver downstream;
    public final int kind;
    public final Function mapper;

    public MappingObserver(SingleObserver downstream, int kind, Function mapper) {
        this.downstream = downstream;
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override
    public void onSubscribe(Disposable d) {
        downstream.onSubscribe(d);
    }

    @Override
    public void onSuccess(Object value) {
        Object mapped;
        try {
            mapped = mapper.apply(value);
            if (mapped == null) {
                throw new NullPointerException("The mapper function returned a null value.");
            }
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            onError(e);
            return;
        }
        downstream.onSuccess(mapped);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }
}
