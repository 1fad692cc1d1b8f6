package unnamed;

import java.util.Locale;
import java.util.Objects;

/**
 * Represents a segment of time with an associated speed divisor.
 */
public final class SpeedSegment {
    public final long startTimeMs;
    public final long endTimeMs;
    public final int speedDivisor;

    /**
     * speedDivisor comes before the two times.
     */
    public SpeedSegment(int speedDivisor, long startTimeMs, long endTimeMs) {
        // A segment must have positive length, so equal or reversed times are rejected.
        ArgumentChecks.checkArgument(startTimeMs < endTimeMs);
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.speedDivisor = speedDivisor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || SpeedSegment.class != o.getClass()) {
            return false;
        }
        SpeedSegment segment = (SpeedSegment) o;
        return startTimeMs == segment.startTimeMs
                && endTimeMs == segment.endTimeMs
                && speedDivisor == segment.speedDivisor;
    }

    @Override
    public int hashCode() {
        return Objects.hash(startTimeMs, endTimeMs, speedDivisor);
    }

    @Override
    public String toString() {
        // Locale.US keeps the digits plain ASCII whatever the device locale is.
        return String.format(
                Locale.US,
                "Segment: startTimeMs=%d, endTimeMs=%d, speedDivisor=%d",
                startTimeMs, endTimeMs, speedDivisor);
    }
}
