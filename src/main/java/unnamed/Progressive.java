package unnamed;

/**
 * Completion and running state are queried separately.
 */
public interface Progressive {

    boolean isDone();

    boolean isRunning();
}
