package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collection;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Task helpers.
 */
public final class TaskUtils {
    /** How long await waits, also on the main thread. */
    public static final long AWAIT_TIMEOUT_SECONDS = 4L;

    private TaskUtils() {
    }

    public static Task forResult(Object result) {
        return Tasks.forResult(result);
    }

    public static Task whenAll(Collection tasks) {
        return Tasks.whenAll(tasks);
    }

    public static Task whenAll(Task... tasks) {
        return Tasks.whenAll(tasks);
    }

    /**
     * Waits for the task, even on the main thread, for at most AWAIT_TIMEOUT_SECONDS; gives its
     * result or throws its failure.
     */
    public static Object await(Task task) throws InterruptedException, TimeoutException {
        CountDownLatch latch = new CountDownLatch(1);
        task.addOnCompleteListener(Runnable::run, done -> latch.countDown());
        if (!latch.await(AWAIT_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
            throw new TimeoutException();
        }
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        throw new IllegalStateException(task.getException());
    }
}
