package unnamed;

/**
 * Crash reporting settings read from the server's JSON, valid until expiresAtMillis.
 */
public final class ParsedSettings {
    public final long expiresAtMillis;
    public final int settingsVersion;
    public final int cacheDurationSeconds;
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;
    public final boolean collectReports;
    public final boolean collectAnrs;
    public final boolean collectBuildIds;

    public ParsedSettings(long expiresAtMillis, int settingsVersion, int cacheDurationSeconds,
                          int maxCustomExceptionEvents, int maxCompleteSessionsCount,
                          boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
        this.expiresAtMillis = expiresAtMillis;
        this.settingsVersion = settingsVersion;
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
        this.collectBuildIds = collectBuildIds;
    }

    public boolean isExpired(long nowMillis) {
        return expiresAtMillis < nowMillis;
    }
}
