package unnamed;

import com.google.android.gms.tasks.Task;

/** Continues a config task with the next task. */
public interface FutureFunction {
    Object fetchConfig(Task task);
}
