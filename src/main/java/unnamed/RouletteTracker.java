package unnamed;

import android.os.SystemClock;

/**
 * Time of the current roulette call request: reset when a new roulette call is requested.
 */
public final class RouletteTracker {
    public static long requestedAt;

    public static void reset() {
        requestedAt = SystemClock.elapsedRealtime();
    }
}
