package unnamed;

/** The component built for a lazily created dependency. */
public final class DependencyHolder {
    public final LazyDependency dependency;

    public DependencyHolder(LazyDependency dependency) {
        this.dependency = dependency;
    }
}
