package unnamed;

/**
 * Holds the two dependencies together; neither one is checked for null.
 */
public final class DependencyPair {
    public final PrimaryDependency primary;
    public final SecondaryDependency secondary;

    public DependencyPair(
        PrimaryDependency primary,
        SecondaryDependency secondary
    ) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
