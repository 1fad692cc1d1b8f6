package unnamed;

/**
 * An event carrying a value that is handled once: consume() marks it handled, dismiss() (or
 * close()) ends it and tells the dismiss action.
 */
public class DismissibleEvent implements AutoCloseable {
    public final Object value;
    public final Runnable onDismiss;
    private boolean consumed;
    private boolean dismissed;

    public DismissibleEvent(Object value, Runnable onDismiss) {
        this.value = value;
        this.onDismiss = onDismiss;
    }

    public Object getValue() {
        return this.value;
    }

    public synchronized boolean isConsumed() {
        return this.consumed;
    }

    public synchronized void consume() {
        this.consumed = true;
    }

    public void dismiss() {
        synchronized (this) {
            if (this.dismissed) {
                return;
            }
            this.dismissed = true;
        }
        if (this.onDismiss != null) {
            this.onDismiss.run();
        }
    }

    @Override
    public void close() {
        dismiss();
    }
}
