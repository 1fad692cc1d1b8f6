package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/** Helpers for futures that finish steps of the camera pipeline. */
public final class FutureUtils {
    private FutureUtils() {
    }

    /** A future that is already done with the value. */
    public static CaptureResult immediate(Object value) {
        return new ImmediateFuture(0, value);
    }

    /**
     * Completes the target with the outcome of the source once it is done. With
     * propagateCancellation, cancelling the target cancels the source too.
     */
    public static void propagate(boolean propagateCancellation, CompleterFuture source, ResultConsumer target, Executor executor) {
        source.addListener(() -> {
            try {
                target.set(source.get());
            } catch (ExecutionException e) {
                target.setException(e.getCause() != null ? e.getCause() : e);
            } catch (CancellationException e) {
                target.setCancelled();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                target.setException(e);
            }
        }, executor);
        if (propagateCancellation) {
            target.addCancellationListener(() -> source.cancel(false), Executors2.INSTANCE);
        }
    }
}
