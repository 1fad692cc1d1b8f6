package unnamed;

/**
 * Tells a listener, on the thread it is posted to, that the asset pack state changed. The owner is
 * the registry (kind 0) or the pack handler (kind 1) that posted it.
 */
public final class PostTask implements Runnable {
    public final Object owner;
    public final int kind;
    public final Runnable listener;

    public PostTask(Object owner, int kind, Runnable listener) {
        this.owner = owner;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.run();
    }
}
