// Stand-in for ML Kit's language-identification model resource (ML Kit internals, not served by the
// registry): runs identification work on an executor and remembers whether the model was loaded.
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class IdentificationModel {
    /** An AtomicBoolean, set once the model has been loaded by a first identification. */
    public final Object loadedFlag = new AtomicBoolean(false);

    /**
     * Runs callable on executor. The cancellation token is the identifier's; a run that is not
     * wanted any more is dropped by the identifier itself, so it is not read here.
     */
    public Task runTask(Executor executor, Callable callable, Object cancellationToken) {
        return Tasks.call(executor, callable);
    }
}
