/*
 * Builds a thread that wraps the given Runnable, named according to variant. Variant 0 also raises
 * the thread to priority 10 (Thread.MAX_PRIORITY), and variant 1 delegates to FontThread. Variant
 * 2 and any other value get plain threads with fixed names. The plain Thread results are returned
 * unstarted.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int variant;

    public NamedThreadFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Thread newThread(Runnable runnableObj) {
        switch (this.variant) {
            case 0:
                Thread thread = new Thread(runnableObj);
                thread.setPriority(10);
                thread.setName("CameraX-camerax_high_priority");
                return thread;
            case 1:
                return new FontThread(runnableObj, "fonts-androidx", 0);
            case 2:
                return new Thread(runnableObj, "UpdateListenerExecutor");
            default:
                return new Thread(runnableObj, "AssetPackBackgroundExecutor");
        }
    }
}
