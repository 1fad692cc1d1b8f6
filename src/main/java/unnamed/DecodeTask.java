package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

/**
 * A decode job. Fetch results arrive through onFetcherReady/onFetcherFailed; runReason says why
 * it is run next (2 = to decode data just written to the cache).
 */
public class DecodeTask implements Runnable {
    /** Told what became of the job. */
    public interface Listener {
        void onDataReady(DecodeTask task);

        void onLoadFailed(DecodeTask task, Exception error);
    }

    public final Listener listener;
    public JobRunner jobCallback;
    public int runReason;
    public Key currentSourceKey;
    public Key currentAttemptingKey;
    public Object currentData;
    public DataFetcher currentFetcher;
    public DataSource currentDataSource;
    public Exception lastError;

    public DecodeTask(JobRunner jobCallback, Listener listener) {
        this.jobCallback = jobCallback;
        this.listener = listener;
    }

    public void onFetcherReady(Key sourceKey, Object data, DataFetcher fetcher, DataSource dataSource, Key attemptedKey) {
        this.currentSourceKey = sourceKey;
        this.currentData = data;
        this.currentFetcher = fetcher;
        this.currentDataSource = dataSource;
        this.currentAttemptingKey = attemptedKey;
        this.listener.onDataReady(this);
    }

    public void onFetcherFailed(Key attemptedKey, Exception error, DataFetcher fetcher, DataSource dataSource) {
        fetcher.cleanup();
        this.currentAttemptingKey = attemptedKey;
        this.lastError = error;
        this.listener.onLoadFailed(this, error);
    }

    @Override
    public void run() {
        if (this.runReason == 2 && this.currentData != null) {
            this.listener.onDataReady(this);
        }
    }
}
