package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** One step of camera initialization, by kind, for a camera context. */
public final class InitStep implements AsyncFunction<Object, Object> {
    public final int kind;
    public final CameraInstance context;

    public InitStep(int kind, CameraInstance context) {
        this.kind = kind;
        this.context = context;
    }

    /**
     * Runs after the previous step (its value is not needed). The camera context holds no state
     * of its own to set up; the provider reads the cameras when it is created, so the context is
     * ready as soon as the previous step is done.
     */
    @Override
    public ListenableFuture<Object> apply(Object previous) {
        return Futures.immediateFuture(context);
    }
}
