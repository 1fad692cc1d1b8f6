package unnamed;

/** Told when a tracked task finished, whether it succeeded or threw. */
public interface TaskTracker {
    void finish();
}
