/*
 * Caches one task that runs BackgroundTask over the storage on the given executor, so repeated
 * reads share it. getTask starts a new task only when none is cached or the cached one failed.
 * getCachedConfig returns a finished success at once. Otherwise it waits up to five seconds
 * through awaitTask and returns null on timeout, failure or interruption. storeConfig runs
 * StoreCallable and then StoreContinuation on the same executor.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import android.util.Log;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class RemoteConfigCache {
    public static final HashMap instances = new HashMap();
    public static final ExecutorAdapter awaitListener = new ExecutorAdapter(1);
    public final Executor executor;
    public final ConfigStorage storage;
    public Task cachedTask;

    public RemoteConfigCache(Executor executor, ConfigStorage storage) {
        this.executor = executor;
        this.storage = storage;
        this.cachedTask = null;
    }

    /**
     * Blocks the calling thread for up to 5 seconds on the CountDownLatch in TaggedHolder2's
     * payload. That holder is attached to the task's success, failure and cancel listeners, which
     * run on awaitListener. A failed or cancelled task becomes an ExecutionException wrapping
     * getException, which is null for a cancel.
     */
    public static Object awaitTask(Task task) throws InterruptedException, ExecutionException, TimeoutException {
        TaggedHolder2 latchHolder = new TaggedHolder2(8);
        ExecutorAdapter listenerExecutor = awaitListener;
        task.addOnSuccessListener(listenerExecutor, latchHolder::onSuccess);
        task.addOnFailureListener(listenerExecutor, latchHolder::onError3);
        task.addOnCanceledListener(listenerExecutor, latchHolder::onDone);
        if (!((CountDownLatch) latchHolder.payload).await(5L, TimeUnit.SECONDS)) {
            throw new TimeoutException("Task await timed out.");
        }
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }

    public final synchronized Task getTask() {
        Task cached = this.cachedTask;
        // Read from storage again when nothing is cached or the last read failed
        if (cached == null || cached.isComplete() && !this.cachedTask.isSuccessful()) {
            this.cachedTask = com.google.android.gms.tasks.Tasks.call(this.executor, new BackgroundTask(1, this.storage));
        }
        // A task that is still running is returned as it is, so concurrent callers share one read.
        return this.cachedTask;
    }

    public final ConfigContainer getCachedConfig() {
        // Only the cache check holds the lock. The wait happens outside it, so other threads can
        // still call getTask.
        synchronized (this) {
            Task cached = this.cachedTask;
            if (cached != null && cached.isSuccessful()) {
                return (ConfigContainer) this.cachedTask.getResult();
            }
        }
        try {
            return (ConfigContainer) awaitTask(getTask());
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            Log.d("FirebaseRemoteConfig", "Reading from storage file failed.", e);
            return null;
        }
    }

    /**
     * StoreContinuation runs only if the store succeeded, and a failed store fails the returned
     * task.
     */
    public final Task storeConfig(ConfigContainer config) {
        StoreCallable storeCallable = new StoreCallable(this, 0, config);
        Executor executor = this.executor;
        return com.google.android.gms.tasks.Tasks.call(executor, storeCallable).onSuccessTask(executor, new StoreContinuation(this, 2, config));
    }
}
