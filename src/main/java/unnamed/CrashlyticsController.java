package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * Crash report bookkeeping: app-exception marker files in filesDir (named ".ae" + timestamp) are
 * turned into events, and cached reports are sent by the reporting coordinator on the background
 * worker.
 */
public final class CrashlyticsController {
    public static final ReportFilter REPORT_FILTER = new ReportFilter(".ae");

    public final File filesDir;
    public final ReportingCoordinator reportingCoordinator;
    public final BackgroundWorker backgroundWorker;

    public CrashlyticsController(File filesDir, ReportingCoordinator reportingCoordinator, BackgroundWorker backgroundWorker) {
        this.filesDir = filesDir;
        this.reportingCoordinator = reportingCoordinator;
        this.backgroundWorker = backgroundWorker;
    }

    /**
     * Logs one app-exception event per marker file and deletes the markers. The returned task is
     * already complete.
     */
    public Task submitAllReports() {
        File[] markers = filesDir.listFiles(REPORT_FILTER);
        if (markers != null) {
            for (File marker : markers) {
                try {
                    long timestamp = Long.parseLong(marker.getName().substring(3));
                    Log.d("FirebaseCrashlytics", "Logging app exception event to Firebase Analytics, timestamp " + timestamp);
                } catch (NumberFormatException e) {
                    Log.w("FirebaseCrashlytics", "Could not parse app exception timestamp from file " + marker.getName(), null);
                }
                marker.delete();
            }
        }
        return Tasks.forResult(null);
    }

    /**
     * Sends cached reports; sessionId limits sending to one session, null sends all.
     */
    public interface ReportingCoordinator {
        Task sendReports(String sessionId, WorkerExecutor executor);
    }

    /**
     * The executor background crash work runs on.
     */
    public static final class BackgroundWorker {
        public final Executor executor;

        public BackgroundWorker(Executor executor) {
            this.executor = executor;
        }
    }
}
