package unnamed;

/**
 * Backoff of one upload destination: retries so far and when the next upload may be tried. The wait
 * doubles with each retry from one minute, up to one day.
 */
public final class BackoffState {
    public final ParentScope scope;
    public int retryCount = 1;
    public long nextRetryTime;

    public BackoffState(ParentScope scope) {
        this.scope = scope;
        this.nextRetryTime = computeNextRetryTime();
    }

    public long computeNextRetryTime() {
        long wait = Math.min(86400000L, 60000L * (1L << Math.min(retryCount - 1, 20)));
        return scope.getClock().now() + wait;
    }
}
