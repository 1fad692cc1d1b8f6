package unnamed;

/**
 * Sends the crash reports cached on disk.
 */
public interface ReportUploader {
    /**
     * sessionId limits sending to one session; null sends every cached report.
     */
    void sendReports(String sessionId, ReportSettings settings);
}
