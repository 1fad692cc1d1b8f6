package unnamed;

/**
 * A message for a target that runs on another thread. markDone records the outcome and wakes the
 * threads waiting in blockUntilDelivered.
 */
public final class ExternalMessage {
    /** Receives the message. */
    public interface Target {
        void deliver(int what, Object arg) throws PlaybackException;
    }

    public final Target target;
    public final int what;
    public final Object arg;
    private boolean delivered;
    private boolean processed;

    public ExternalMessage(Target target, int what, Object arg) {
        this.target = target;
        this.what = what;
        this.arg = arg;
    }

    public synchronized void markDone(boolean processed) {
        this.processed |= processed;
        this.delivered = true;
        notifyAll();
    }

    public synchronized boolean blockUntilDelivered() throws InterruptedException {
        while (!this.delivered) {
            wait();
        }
        return this.processed;
    }
}
