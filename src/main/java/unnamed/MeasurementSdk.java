package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The measurement SDK: its registered event listeners (pairs of listener and wrapper), the bound
 * service (null until bound) and one worker thread that tasks run on in order.
 */
public final class MeasurementSdk {
    public final ArrayList listeners = new ArrayList();
    public MeasurementService service;
    public final ExecutorService worker = Executors.newSingleThreadExecutor();
    /** Set once a fatal error stops data collection; queued tasks then only finish. */
    public volatile boolean isShutdown;

    /** A fatal error shuts collection down for good; any other error only loses its data. */
    public void handleError(Exception e, boolean fatal, boolean notify) {
        this.isShutdown |= fatal;
        if (fatal) {
            Log.w("MeasurementSdk", "Data collection startup failed. No data will be collected.");
            return;
        }
        Log.w("MeasurementSdk", "Error with data collection. Data lost.", e);
    }

    public void runOnWorker(Runnable task) {
        worker.execute(task);
    }
}
