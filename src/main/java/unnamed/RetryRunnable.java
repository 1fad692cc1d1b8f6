package unnamed;

/**
 * Runs a scheduled retry of the roulette search, forced so it starts even while the screen shows
 * the search.
 */
public final class RetryRunnable implements Runnable {
    public final RouletteSearchFragment fragment;
    public final int kind;

    public RetryRunnable(RouletteSearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.fragment.subscribeSearch(System.currentTimeMillis(), 0L, true);
    }
}
