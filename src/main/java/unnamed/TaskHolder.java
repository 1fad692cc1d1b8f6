package unnamed;

/**
 * A task handed to the listener executor.
 */
public final class TaskHolder {
}
