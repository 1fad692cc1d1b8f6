package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Success step of the roulette search: users loaded after the search window (startTime + ttl)
 * open the face-to-face screen now; users loaded within it are opened by SearchRunnable as the
 * window ends; with nothing loaded the search is retried.
 */
public final class SearchRequest implements Consumer {
    public final RouletteSearchFragment fragment;
    public final long startTime;
    public final long ttl;

    public SearchRequest(RouletteSearchFragment fragment, long startTime, long ttl) {
        this.fragment = fragment;
        this.startTime = startTime;
        this.ttl = ttl;
    }

    @Override
    public void accept(Object value) {
        RouletteSearchFragment fragment = this.fragment;
        fragment.setVisibleState(false);
        boolean loaded = Boolean.TRUE.equals(value);
        if (!loaded || fragment.loadedUsers == null || fragment.loadedUsers.isEmpty()) {
            fragment.retryOrFinish();
            return;
        }
        fragment.retryCount = 0;
        fragment.searchActive = false;
        long remaining = this.startTime + this.ttl - System.currentTimeMillis();
        if (remaining <= 0) {
            fragment.openFaceToFace();
        }
    }
}
