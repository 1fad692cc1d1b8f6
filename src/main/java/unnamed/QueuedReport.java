package unnamed;

import java.io.File;

/** A crash report handed to the transport, with the file it was read from. */
public final class QueuedReport {
    public final String reportId;
    public final File reportFile;
    public final Object report;

    public QueuedReport(String reportId, File reportFile, Object report) {
        this.reportId = reportId;
        this.reportFile = reportFile;
        this.report = report;
    }
}
