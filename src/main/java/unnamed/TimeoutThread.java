/*
 * Runs a watchdog thread that starts itself on construction and waits on a one-count latch for up
 * to timeoutMillis. If the latch is not counted down in time, or the wait is interrupted, it calls
 * b() on the target and sets timedOut, but only while the target is still reachable. The target is
 * held weakly, so a pending wait does not keep it alive. Counting the latch down before the
 * timeout ends the thread without touching the target.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TimeoutThread extends Thread {
    public final WeakReference<g9> targetRef;

    public final long timeoutMillis;

    public final CountDownLatch latch;

    public boolean timedOut;

    public TimeoutThread(g9 target, long timeoutMillis) {
        this.targetRef = new WeakReference<>(target);
        this.timeoutMillis = timeoutMillis;
        this.latch = new CountDownLatch(1);
        this.timedOut = false;
        // The wait starts as soon as the object exists, so the timeout is measured from
        // construction.
        this.start();
    }

    @Override
    public final void run() {
        WeakReference<g9> reference = this.targetRef;
        try {
            if (!this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                g9 target = reference.get();
                if (target != null) {
                    target.b();
                    this.timedOut = true;
                }
            }
        } catch (InterruptedException e) {
            g9 target = reference.get();
            if (target != null) {
                target.b();
                this.timedOut = true;
            }
        }
    }

}
