package unnamed;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * The kind-11 step of a Single chain, the only kind callers pass. A Function (or Mapper) mapper
 * replaces the success value (map); a callback that is only a Consumer sees the value, which then
 * goes on unchanged (doOnSuccess). A throw from either goes downstream as the error.
 */
public final class MappingObserver implements SingleObserver<Object> {
    public final SingleObserver downstream;
    public final int kind;
    public final Object mapper;

    public MappingObserver(SingleObserver downstream, int kind, Object mapper) {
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
            if (mapper instanceof Function) {
                mapped = ((Function) mapper).apply(value);
            } else if (mapper instanceof Mapper) {
                mapped = ((Mapper) mapper).map(value);
            } else {
                ((Consumer) mapper).accept(value);
                mapped = value;
            }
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
