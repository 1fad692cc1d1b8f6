/*
 * Executor backed by a ThreadPoolExecutor that starts with one thread and an unbounded queue and
 * can be resized to match a PoolConfiguration. Both execute and updatePoolSize read the executor
 * field under lock. updatePoolSize replaces a shut-down pool with a fresh one-thread pool before
 * resizing, so later tasks go to the new pool. The resizing itself runs outside the lock, on the
 * pool reference taken inside it.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ResizableExecutor implements Executor {
    /**
     * Static, so it is shared by every instance and every replacement pool.
     */
    public static final PoolThreadFactory threadFactory = new PoolThreadFactory(0);
    public final Object lock = new Object();
    public ThreadPoolExecutor executor;

    public ResizableExecutor() {
        final ThreadPoolExecutor poolExecutor = new ThreadPoolExecutor(
                1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), threadFactory);
        poolExecutor.setRejectedExecutionHandler(new PoolRejectedHandler());
        executor = poolExecutor;
    }

    public final void updatePoolSize(final PoolConfiguration specificConfiguration) {
        // A null configuration throws NullPointerException here, before any state changes.
        specificConfiguration.getClass();
        ThreadPoolExecutor threadPoolExecutor = null;
        synchronized (lock) {
            if (executor.isShutdown()) {
                executor = new ThreadPoolExecutor(
                        1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), threadFactory);
                executor.setRejectedExecutionHandler(new PoolRejectedHandler());
            }
            threadPoolExecutor = executor;
        }
        // The size is the count of distinct entries: [a, b, a] gives 2. An empty list gives 0,
        // which is raised to 1 so the pool keeps one thread.
        int size = new LinkedHashSet<>(specificConfiguration.entries).size();
        if (size == 0)
            size = 1;
        // The core size is lowered first and the maximum is set before the final core size, so
        // neither growing nor shrinking ever leaves core above max.
        threadPoolExecutor.setCorePoolSize(Math.min(size, threadPoolExecutor.getCorePoolSize()));
        // For example, shrinking from 4 to 2 drops core to 2 before max becomes 2, and growing
        // from 1 to 3 raises max to 3 before core.
        threadPoolExecutor.setMaximumPoolSize(size);
        threadPoolExecutor.setCorePoolSize(size);
    }

    @Override
    public final void execute(Runnable command) {
        // A null task throws NullPointerException here, before the lock is taken.
        command.getClass();
        synchronized (lock) {
            executor.execute(command);
        }
    }
}
