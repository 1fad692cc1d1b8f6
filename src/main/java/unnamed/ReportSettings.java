package unnamed;

/**
 * The settings a crash report upload runs with: whether reports are collected at all and whether
 * anonymous (pre-consent) reports are.
 */
public final class ReportSettings {
    public final boolean collectReports;
    public final boolean collectAnonymousReports;

    public ReportSettings(boolean collectReports, boolean collectAnonymousReports) {
        this.collectReports = collectReports;
        this.collectAnonymousReports = collectAnonymousReports;
    }
}
