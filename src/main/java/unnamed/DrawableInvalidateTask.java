/*
 * Runs one of two drawable jobs chosen by caseIndex. Case 0 asks the drawable's callback, if there
 * is one, to invalidate it. Any other case runs vs.m0.r with vs.Y.b() while holding the vs.K0
 * semaphore. When vs2.Q0 and vs.I0 are both true, it then posts a case-0 task to the main thread,
 * so the invalidate happens there. The Handler and that task are made once and cached on the
 * drawable in L0 and M0.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Semaphore;

public final class DrawableInvalidateTask implements Runnable {

    public final int caseIndex;
    public final vs2 drawable;

    public DrawableInvalidateTask(vs2 vs, int i) {
        this.caseIndex = i;
        this.drawable = vs;
    }

    @Override
    public final void run() {
        int i = this.caseIndex;
        vs2 vs = this.drawable;
        switch (i) {
            case 0:
                Drawable.Callback callback = vs.getCallback();
                if (callback != null) {
                    callback.invalidateDrawable(vs);
                }
                break;
            default:
                Semaphore semaphore = vs.K0;
                fi0 m0Var = vs.m0;
                if (m0Var != null) {
                    boolean acquired = false;
                    try {
                        // acquire may block; an interrupt restores the thread's interrupt flag and
                        // skips the work.
                        semaphore.acquire();
                        acquired = true;
                        m0Var.r(vs.Y.b());
                        if (vs2.Q0 && vs.I0) {
                            Handler handler = vs.L0;
                            if (handler == null) {
                                handler = new Handler(Looper.getMainLooper());
                                vs.L0 = handler;
                                vs.M0 = new DrawableInvalidateTask(vs, 0);
                            }
                            handler.post(vs.M0);
                        }
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    } finally {
                        // The permit is released only after a successful acquire, so an
                        // interrupted wait does not add an extra permit.
                        if (acquired) {
                            semaphore.release();
                        }
                    }
                }
                break;
        }
    }
}
