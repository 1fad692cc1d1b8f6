package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;

/** Helpers for futures that finish steps of the camera pipeline. */
public final class FutureUtils {
    private FutureUtils() {
    }

    /** A future that is already done with the value. */
    public static CaptureResult immediate(Object value) {
        return new ImmediateFuture(0, value);
    }

    /**
     * A chain that, once the input is done, runs the step on the executor with the input's value
     * and settles with the future the step returns. A failed input fails the chain without
     * running the step.
     */
    public static FutureChain transformAsync(FutureChain input, AsyncFunction<Object, Object> step, Executor executor) {
        FutureChain output = new FutureChain();
        output.follow(Futures.transformAsync(input, step, executor));
        return output;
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
            target.addCancellationListener(() -> source.cancel(false), DirectExecutor.INSTANCE);
        }
    }
}
