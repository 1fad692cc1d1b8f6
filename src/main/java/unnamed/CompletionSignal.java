package unnamed;

import java.util.concurrent.CountDownLatch;

/** Signals once that a piece of work finished. */
public final class CompletionSignal {
    public final CountDownLatch latch = new CountDownLatch(1);

    public void signal() {
        latch.countDown();
    }
}
