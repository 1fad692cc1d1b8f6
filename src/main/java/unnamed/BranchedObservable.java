package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.single.SingleOnErrorReturn;

public final class BranchedObservable extends Single {
    public final int branch;
    public final Object payload;
    public final Single source;

    /**
     * Branch 0 hands each success value to the payload Consumer first (doOnSuccess); any other
     * branch turns an error into the payload Function's result (onErrorReturn). Each subscriber
     * subscribes to source once.
     */
    @Override
    public final void subscribeActual(SingleObserver observer) {
        switch (this.branch) {
            case 0:
                new SingleDoOnSuccess(this.source, (Consumer) this.payload).subscribe(observer);
                return;
            default:
                new SingleOnErrorReturn(this.source, (Function) this.payload, null).subscribe(observer);
        }
    }

    public BranchedObservable(Single source, Object payload, int branch) {
        this.branch = branch;
        this.source = source;
        this.payload = payload;
    }
}
