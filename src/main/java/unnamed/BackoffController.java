package unnamed;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Rate limit of the crash report queue: reports are sent at most ratePerMinute a minute, and the
 * wait after a send grows by backoffBase for each report still queued. counter holds the number of
 * on-demand reports dropped since the last send.
 */
public final class BackoffController {
    public final double ratePerMinute;
    public final double backoffBase;
    public final LazyHolder counter = new LazyHolder(new AtomicInteger());
    public final BlockingQueue<Runnable> queue;
    private final ReportUploader uploader;
    private final ReportSettings settings;

    public BackoffController(double ratePerMinute, double backoffBase, int capacity, ReportUploader uploader, ReportSettings settings) {
        this.ratePerMinute = ratePerMinute;
        this.backoffBase = backoffBase;
        this.queue = new ArrayBlockingQueue<>(capacity);
        this.uploader = uploader;
        this.settings = settings;
    }

    /** The exponent of the backoff: reports still waiting, at least 1 once the queue is full. */
    public int retryCount() {
        return queue.remainingCapacity() == 0 ? Math.max(1, queue.size()) : queue.size();
    }

    /** Sends the report's session and completes the route with the report, or with the failure. */
    public void sendReport(ReportData report, RouteEntry route) {
        try {
            uploader.sendReports(report.sessionId, settings);
            route.setResult(report);
        } catch (RuntimeException e) {
            route.setException(e);
        }
    }
}
