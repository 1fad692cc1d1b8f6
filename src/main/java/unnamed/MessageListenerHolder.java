package unnamed;

import java.util.concurrent.Executor;

/**
 * Gives the executor that message listeners run on.
 */
public interface MessageListenerHolder {
    Executor getExecutor();
}
