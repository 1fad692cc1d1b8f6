/*
 * Turns an elapsedRealtimeNanos start stamp into milliseconds passed.
 */
package unnamed;

import android.os.SystemClock;

public abstract class ElapsedTimer {
    public static final int ZERO = 0;
    public static final double NANOS_TO_MILLIS = 1 / Math.pow(10, 6);

    // Milliseconds elapsed since the given SystemClock.elapsedRealtimeNanos() value.
    public static double elapsedMillis(long startNanos) {
        // Example: 2,500,000 ns elapsed times 1e-6 gives 2.5 ms; this clock keeps counting during
        // deep sleep.
        return (((double) (SystemClock.elapsedRealtimeNanos() - startNanos)) * NANOS_TO_MILLIS);
    }
}
