/*
 * Holds a clock and a per-priority map of scheduling values and computes the wait before the next
 * attempt; equality and hashing use both fields.
 */
package unnamed;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

public final class SchedulerConfig {
    public final Clock clock;
    public final HashMap values;

    public SchedulerConfig(Clock clock, HashMap values) {
        this.clock = clock;
        this.values = values;
    }

    /**
     * The delay is 3 to the power (attempts - 1) times baseDelay, stretched by a log factor when
     * (attempts - 1) times the base is below 10000. It is then raised to at least the time left
     * until nextSendTimeMs and capped at maxDelay. A priority missing from values throws
     * NullPointerException.
     */
    public final long computeDelay(Priority jobKey, long nextSendTimeMs, int requestAttempts) {
        long minDelayMs = nextSendTimeMs - this.clock.now();
        SchedulerValues config = (SchedulerValues) this.values.get(jobKey);
        long delayBase10sec = config.baseDelay;

        int numAttempts = requestAttempts - 1;
        long sclaledFactor = delayBase10sec > 1L ? delayBase10sec : 2L;
        double scaleExponent = numAttempts * sclaledFactor;
        // Example: baseDelay 30000 on attempt 2: ln 10000 / ln 30000 is about 0.89, so the factor
        // is 1 and delayTime is 3 × 30000 = 90000. On attempt 1, log(0) is negative infinity and
        // the factor is 1.
        double factor = Math.max(1.0d, Math.log(10000.0d) / Math.log(scaleExponent));

        double factor2 = Math.pow(3.0d, numAttempts);
        long delayTime = (long) (factor2 * delayBase10sec * factor);

        long delay = Math.max(delayTime, minDelayMs);
        return Math.min(delay, config.maxDelay);
    }

    @Override
    public final boolean equals(Object obj) {

        if (obj != this) {
            if (!(obj instanceof SchedulerConfig)) return false;
            SchedulerConfig obj2 = (SchedulerConfig) obj;
            return this.clock.equals(obj2.clock) && this.values.equals(obj2.values);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode());
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
