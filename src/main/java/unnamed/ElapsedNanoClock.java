/*
 * Supplies nanoTime from the elapsed-realtime clock, which keeps counting through device sleep.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedNanoClock extends ClockBase {
    @Override // unnamed.ClockBase
    public final long nanoTime() {
        return SystemClock.elapsedRealtimeNanos();
    }
}
