package unnamed;

import java.util.Date;

/** Backoff state of the config fetches: failures so far and when the backoff ends. */
public final class BackoffInfo {
    public final int numFailedFetches;
    public final Date endTime;

    public BackoffInfo(int numFailedFetches, Date endTime) {
        this.numFailedFetches = numFailedFetches;
        this.endTime = endTime;
    }
}
