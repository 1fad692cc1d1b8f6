/*
 * Thread factory that gives every thread it creates the same name and the same daemon flag, both
 * fixed at construction.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class FixedNameThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final String threadName;

    public FixedNameThreadFactory(String str, boolean z) {
        this.threadName = str;
        this.daemon = z;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.threadName);
        thread.setDaemon(this.daemon);
        return thread;
    }
}
