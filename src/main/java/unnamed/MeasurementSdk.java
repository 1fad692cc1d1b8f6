package unnamed;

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

    public void runOnWorker(Runnable task) {
        worker.execute(task);
    }
}
