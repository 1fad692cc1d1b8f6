/*
 * Turns each completion callback into a GroupedRunnable, built from the stored list, model loader,
 * database and the finished cache key, and runs it on the executor given at construction. The
 * boolean flag passed to onCompleted is not used.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class ExecutorNotifier implements CompletionListener {
    public final Executor executor;
    public final List items;
    public final ModelLoader modelLoader;
    public final WorkDatabase workDatabase;

    public ExecutorNotifier(BackgroundExecutor backgroundExecutor, List list, ModelLoader modelLoader, WorkDatabase workDatabase) {
        this.executor = backgroundExecutor;
        this.items = list;
        this.modelLoader = modelLoader;
        this.workDatabase = workDatabase;
    }

    @Override
    public final void onCompleted(CacheKey cacheKey, boolean flag) {
        GroupedRunnable runnable = new GroupedRunnable(this.items, cacheKey, this.modelLoader, this.workDatabase, 7);
        this.executor.execute(runnable);
    }
}
