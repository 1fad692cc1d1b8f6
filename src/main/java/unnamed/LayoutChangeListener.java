/*
 * Listens for global layout passes and forwards each one to a DelayedTask built with kind 29,
 * which always runs on the main thread. If the caller is already on the main thread the task runs
 * at once, otherwise it is posted through a Handler bound to the main looper. Both entry points
 * return early while ExceptionGuard.SUPPRESSED contains this listener, and pass any thrown
 * Throwable to ExceptionGuard.report instead of letting it escape. The activity is held only
 * through a weak reference.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public static final HashMap LISTENERS = new HashMap();
    /**
     * Weak, so this listener does not by itself keep the activity reachable.
     */
    public final WeakReference activityRef;
    public final Handler handler;
    public final AtomicBoolean attached;

    public LayoutChangeListener(Activity activity) {
        activityRef = new WeakReference(activity);
        handler = new Handler(Looper.getMainLooper());
        attached = new AtomicBoolean(false);
    }

    public final void notifyLayout() {

        if (ExceptionGuard.SUPPRESSED.contains(this)) {
            return;
        }
        try {
            DelayedTask runnable = new DelayedTask(29, this);
            // run directly on the main thread, otherwise post to it
            boolean threadEquals = Thread.currentThread() == Looper.getMainLooper().getThread();
            if (threadEquals) {
                runnable.run();
                return;
            }
            // Off the main thread the task is queued on the main looper and runs later, not before
            // this method returns.
            handler.post(runnable);
        } catch (Throwable e) {
            ExceptionGuard.report(this, e);
        }
    }

    @Override
    public final void onGlobalLayout() {

        if (ExceptionGuard.SUPPRESSED.contains(this)) {
            return;
        }

        try {
            notifyLayout();
        } catch (Throwable e) {
            ExceptionGuard.report(this, e);
        }
    }
}
