package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * Continues after a task finished; the result is the value (or task) the next step gets.
 */
public interface TaskContinuation {
    Object fetchConfig(Task task);
}
