package unnamed;

/**
 * Where a TaskDispatcher sends a task.
 */
public interface DispatchTarget {
}
