package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Kind 8 hands the result to a ResultHolder. Other kinds read a finished future and tell the
 * listener its value or its failure.
 */
public final class ReferenceCleanerTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public ReferenceCleanerTask(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (this.kind == 8) {
            ((ResultHolder) this.target).accept(this.arg);
            return;
        }
        TaskListener listener = (TaskListener) this.arg;
        Object value;
        try {
            value = ((Future<?>) this.target).get();
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            listener.onFailure2(cause instanceof Exception ? (Exception) cause : e);
            return;
        } catch (InterruptedException | RuntimeException e) {
            listener.onFailure2(e);
            return;
        }
        listener.onSuccess(value);
    }
}
