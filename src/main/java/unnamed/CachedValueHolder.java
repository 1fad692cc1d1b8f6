/*
 * Keeps one cached value shared by a set of listeners. When a value arrives that differs from the
 * cached one, it stores it under the lock and hands a snapshot of the listeners to the task
 * scheduler for delivery.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.List;

public abstract class CachedValueHolder {
    public final Context appContext;
    public Object cachedValue;
    public final Object lock;
    public final LinkedHashSet listeners;
    public final TaskScheduler scheduler;

    public CachedValueHolder(Context context, TaskScheduler runnableExecutor) {
        this.scheduler = runnableExecutor;
        Context applicationContext = context.getApplicationContext();
        // getClass() serves as a null check, so a null application context throws
        // NullPointerException here.
        applicationContext.getClass();
        this.appContext = applicationContext;
        this.lock = new Object();
        this.listeners = new LinkedHashSet<>();
    }

    public final void updateValue(Object obj) {
        synchronized (this.lock) {
            Object obj2 = this.cachedValue;
            // Equal values are ignored. A null cache always takes the incoming value and notifies
            // listeners, even when that value is also null.
            if (obj2 == null || !obj2.equals(obj)) {
                this.cachedValue = obj;
                // The listeners are copied under the lock, so adding or removing one later does
                // not change this delivery batch.
                List iterable = new java.util.ArrayList(this.listeners);
                new MainThreadExecutor2(2, this.scheduler).execute(new DispatchTask(iterable, 22, this));
            }
        }
    }

    public abstract Object produceValue();

    public abstract void startListening();

    public abstract void stopListening();
}
