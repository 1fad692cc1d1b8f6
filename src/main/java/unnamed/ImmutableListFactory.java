package unnamed;

/** Builders for immutable lists. */
public final class ImmutableListFactory {
    private ImmutableListFactory() {
    }

    public static ArrayBuilder2 builder() {
        return new ArrayBuilder2(4);
    }
}
