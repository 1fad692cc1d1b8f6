package unnamed;

/**
 * One entry of a {@link PermutationMatcher}: its type, its size limit and the use it serves.
 */
public final class Slot {
    public final int type;
    public final SlotType limit;
    public final long useCase;

    public Slot(int type, SlotType limit, long useCase) {
        this.type = type;
        this.limit = limit;
        this.useCase = useCase;
    }
}
