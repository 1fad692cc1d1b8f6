package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

public final class BranchedObservable extends Single {
    public final int branch;
    public final Object payload;
    public final Single source;

    /**
     * Branch 0 wraps the observer in DialogAction kind 9, and any other branch in kind 10. Each
     * subscriber subscribes to source once.
     */
    @Override
    public final void subscribeActual(SingleObserver observer) {
        switch (this.branch) {
            case 0:
                this.source.subscribe(new DialogAction(9, this, observer, false));
                return;
            default:
                this.source.subscribe(new DialogAction(10, this, observer, false));
        }
    }

    public BranchedObservable(Single source, Object payload, int branch) {
        this.branch = branch;
        this.source = source;
        this.payload = payload;
    }
}
