package unnamed;

import java.util.concurrent.Callable;

/**
 * A computation that gives a value, callable both as a Callable (call) and as a function
 * (invoke). An implementation overrides one of the two; the other runs it.
 */
public interface ValueComputation extends Callable<Object> {
    @Override
    default Object call() throws Exception {
        return invoke();
    }

    default Object invoke() {
        try {
            return call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
