package unnamed;

/** Builders for immutable lists. */
public final class ImmutableListFactory {
    private ImmutableListFactory() {
    }

    public static ImmutableListBuilder builder() {
        return new ImmutableListBuilder(4);
    }
}
