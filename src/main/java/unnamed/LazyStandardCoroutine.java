package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.intrinsics.CancellableKt;

/**
 * A launched coroutine that does not run its block until it is started (or joined).
 */
public final class LazyStandardCoroutine extends StandardCoroutine {
    public final Continuation continuation;

    public LazyStandardCoroutine(CoroutineContext parentContext, Function2 block) {
        super(parentContext, false);
        this.continuation = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    protected void onStart() {
        CancellableKt.startCoroutineCancellable(this.continuation, this);
    }
}
