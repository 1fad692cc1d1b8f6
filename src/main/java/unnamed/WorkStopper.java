package unnamed;

/**
 * Stops the work a start token stands for. The reason says why: 1 cancelled by the app, 2
 * preempted, 3 the time limit ran out.
 */
public interface WorkStopper {
    void stopWork(LoadResult token, int reason);
}
