/*
 * Base for tasks run for an owner that may be shut down. run skips execute when the owner's
 * isShutdown is set; otherwise it runs execute and sends any Exception to the owner's handleError.
 * onFinish runs when the task is skipped or execute throws, not after a normal return.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public abstract class GuardedTask implements Runnable {
    public final MeasurementSdk owner;
    public final boolean notifyOnError;
    public final long startTime;
    public final long startRealtime;

    public GuardedTask(MeasurementSdk runner, boolean notifyOnError) {
        Objects.requireNonNull(runner);
        this.owner = runner;
        // Wall-clock time and time elapsed since boot are both taken at construction.
        this.startTime = System.currentTimeMillis();
        this.startRealtime = SystemClock.elapsedRealtime();
        this.notifyOnError = notifyOnError;
    }

    public abstract void execute() throws android.os.RemoteException;

    @Override
    public final void run() {
        MeasurementSdk runner = owner;
        if (runner.isShutdown) {
            onFinish();
            return;
        }
        try {
            execute();
        } catch (Exception e) {
            runner.handleError(e, false, notifyOnError);
            onFinish();
        }
    }

    public void onFinish() {
    }
}
