/*
 * Lazily created process-wide TaskExecutor: getInstance checks the volatile instance, then checks
 * again inside a lock on the class, so concurrent first calls through it build a single object.
 */
package unnamed;

import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

public final class AppSingleton extends TaskExecutor {
    public static volatile AppSingleton instance;

    /**
     * Created at class load, whether or not getInstance is ever called.
     */
    public final static ExecutorAdapter DEFAULT = new ExecutorAdapter(0);

    public static AppSingleton getInstance(){
        if(instance == null) {
            synchronized (AppSingleton.class) {
                if (instance == null) {
                    instance = new AppSingleton();
                }
            }
        }
        return instance;
    }

    /**
     * Each AppSingleton owns its own DefaultTaskExecutor.
     */
    public final TaskExecutor helper = new DefaultTaskExecutor();

    // Every call goes to the default executor: a disk-IO pool and the main looper.
    @Override
    public void executeOnDiskIO(Runnable runnable) {
        helper.executeOnDiskIO(runnable);
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        helper.postToMainThread(runnable);
    }

    @Override
    public boolean isMainThread() {
        return helper.isMainThread();
    }
}
