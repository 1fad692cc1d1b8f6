package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A pending answer: the first result or failure completes its task, later ones are ignored.
 */
public final class RouteEntry {
    public final TaskCompletionSource<Object> source = new TaskCompletionSource<>();

    public Task<Object> getTask() {
        return source.getTask();
    }

    public void setResult(Object result) {
        source.trySetResult(result);
    }

    public void setException(Exception error) {
        source.trySetException(error);
    }
}
