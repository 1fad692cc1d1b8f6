/*
 * Forwards subscribe calls to the wrapped CaptureSubscriber until cancel is called, after which
 * later calls are dropped.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GuardedObserver implements CaptureSubscriber {
    /**
     * AtomicBoolean, so a cancel made on one thread is seen by subscribe calls on another.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public final CaptureSubscriber upstream;

    public GuardedObserver(CaptureSubscriber upstream) {
        this.upstream = upstream;
    }

    @Override
    public final void subscribe(CaptureOptions captureOptions) {
        if (!this.cancelled.get()) {
            this.upstream.subscribe(captureOptions);
        }
    }

    public final void cancel() {
        this.cancelled.set(true);
    }
}
