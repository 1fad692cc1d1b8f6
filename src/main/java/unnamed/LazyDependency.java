package unnamed;

/** A dependency that is created from its source only when first asked for. */
public final class LazyDependency {
    public final Object source;

    public LazyDependency(Object source) {
        this.source = source;
    }
}
