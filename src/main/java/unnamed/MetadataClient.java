package unnamed;

import java.util.Date;

/** Keeps the backoff of the realtime config stream: failed attempts so far and when to retry. */
public final class MetadataClient {
    /** No backoff in force. */
    public static final Date NO_BACKOFF_TIME = new Date(-1L);

    private int numFailedStreams;
    private Date backoffEndTime = NO_BACKOFF_TIME;

    public synchronized void setRealtimeBackoff(int numFailedStreams, Date backoffEndTime) {
        this.numFailedStreams = numFailedStreams;
        this.backoffEndTime = backoffEndTime;
    }

    public synchronized int getNumFailedStreams() {
        return this.numFailedStreams;
    }

    public synchronized Date getBackoffEndTime() {
        return this.backoffEndTime;
    }

    public synchronized BackoffInfo getBackoff() {
        return new BackoffInfo(this.numFailedStreams, this.backoffEndTime);
    }
}
