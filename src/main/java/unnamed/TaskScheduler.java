package unnamed;

/**
 * Holds the value its provider hands out once scheduled work has set it.
 */
public final class TaskScheduler {
    public Object value;
}
