/*
 * A shared, two-argument function reference to a createSegment factory. Given an id and the
 * preceding segment, invoke builds a new SemaphoreSegment linked to it.
 */
package unnamed;

public final class CreateSegmentReference extends FunctionReferenceBase implements FoldOperation {
    public static final CreateSegmentReference CREATE_SEGMENT =
            new CreateSegmentReference(2, SemaphoreConstants.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Number and p2 a SemaphoreSegment or null. The id is widened to long, and
        // the third constructor argument is always 0.
        long id = ((Number) p1).longValue();
        SemaphoreSegment prev = (SemaphoreSegment) p2;
        int maxSpinCycles = SemaphoreConstants.MAX_SPIN_CYCLES;
        return new SemaphoreSegment(id, prev, 0);
    }

    public CreateSegmentReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
