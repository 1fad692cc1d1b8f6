package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.functions.Function;

/**
 * The map step of a worker's Single: each subscriber gets the source's value through mapper.
 * Callers pass kind 0; it is kept as given.
 */
public final class ChainedObservable extends Single {
    public final Single source;
    public final Function mapper;
    public final int kind;

    public ChainedObservable(Single source, Function mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public final void subscribeActual(SingleObserver observer) {
        this.source.subscribe(new MappingObserver(observer, 11, this.mapper));
    }
}
