package unnamed;

/**
 * Completion and progress are queried separately.
 */
public interface Progressive {

    boolean isDone();

    boolean getProgress();
}
