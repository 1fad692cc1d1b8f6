package unnamed;

/**
 * The state a background task works on; its payload depends on the task.
 */
public final class SolverState {
    public final Object payload;

    public SolverState(Object payload) {
        this.payload = payload;
    }
}
