package unnamed;

/**
 * Runs when the queue it was installed in completes.
 */
public abstract class Handler {
    public abstract void invoke(Throwable cause);
}
