/*
 * An Executor whose kind picks how a runnable is dispatched. Kind 0 posts it to a Handler, and 1
 * wraps it in PrioritizedRunnable with argument 1 and passes it to an Executor target. Kind 2
 * posts it to the Handler held in a TaskScheduler's value, and any other kind posts it through a
 * LooperHandler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor2 implements Executor {
    public final int kind;
    public final Object target;

    /**
     * Kind 3 builds a LooperHandler on the main looper; every other kind gets a plain main-looper
     * Handler.
     */
    public MainThreadExecutor2(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                LooperHandler handler = new LooperHandler(Looper.getMainLooper(), 0);
                Looper.getMainLooper();
                this.target = handler;
                return;
            default:
                this.target = new Handler(Looper.getMainLooper());
                return;
        }
    }

    public MainThreadExecutor2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((Handler) this.target).post(runnable);
                return;
            case 1:
                ((Executor) this.target).execute(new PrioritizedRunnable(runnable, 1));
                return;
            case 2:
                ((Handler) ((TaskScheduler) this.target).value).post(runnable);
                return;
            default:
                ((LooperHandler) this.target).post(runnable);
                return;
        }
    }
}
