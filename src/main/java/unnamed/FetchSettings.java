package unnamed;

/**
 * Remote config fetch settings: the minimum interval between fetches and the fetch timeout, in
 * seconds. The no-argument form is the builder with the defaults; the copy constructor builds the
 * settings that are applied.
 */
public final class FetchSettings {
    /** Twelve hours, the default minimum interval between fetches. */
    public long minimumFetchInterval = 43200L;
    public long fetchTimeout = 60L;

    public FetchSettings() {
    }

    public FetchSettings(FetchSettings builder) {
        this.minimumFetchInterval = builder.minimumFetchInterval;
        this.fetchTimeout = builder.fetchTimeout;
    }
}
