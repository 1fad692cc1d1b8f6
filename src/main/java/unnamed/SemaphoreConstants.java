package unnamed;

/**
 * Spin count and segment size can be overridden through the named kotlinx.coroutines system
 * properties. The four markers tag semaphore cell states.
 */
public abstract class SemaphoreConstants {
    public static final QueryPurchasesBuilder BROKEN = new QueryPurchasesBuilder("BROKEN");
    public static final QueryPurchasesBuilder CANCELLED = new QueryPurchasesBuilder("CANCELLED");
    public static final int MAX_SPIN_CYCLES = ClockBase.intProperty(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final QueryPurchasesBuilder PERMIT = new QueryPurchasesBuilder("PERMIT");
    public static final int SEGMENT_SIZE = ClockBase.intProperty(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
    public static final QueryPurchasesBuilder TAKEN = new QueryPurchasesBuilder("TAKEN");
}
