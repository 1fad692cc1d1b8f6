package unnamed;

/**
 * Configuration passed along with a scope token when a scoped factory is built.
 */
public final class ScopeConfig {
    public final String name;

    public ScopeConfig(String name) {
        this.name = name;
    }
}
