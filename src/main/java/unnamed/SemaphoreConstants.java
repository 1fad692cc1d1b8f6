/*
 * Shared marker symbols and two tuning sizes for semaphore code. Each size comes from
 * ClockBase.intProperty with the quoted kotlinx.coroutines property name.
 */
package unnamed;

public abstract class SemaphoreConstants {
    public static final Symbol BROKEN = new Symbol("BROKEN");
    public static final Symbol CANCELLED = new Symbol("CANCELLED");
    public static final int MAX_SPIN_CYCLES = ClockBase.intProperty(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final Symbol PERMIT = new Symbol("PERMIT");
    public static final int SEGMENT_SIZE = ClockBase.intProperty(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
    public static final Symbol TAKEN = new Symbol("TAKEN");
}
