package unnamed;

/** Produces a task. */
public interface TaskCallable {
    Object call() throws Exception;
}
