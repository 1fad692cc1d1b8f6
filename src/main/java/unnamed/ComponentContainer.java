package unnamed;

/**
 * Hands out the dependencies a ComponentFactory builds its component from: one instance per
 * type, or per qualified type (a type registered under a qualifier annotation), now or through
 * a provider.
 */
public interface ComponentContainer {
    Object get(Class type);

    Object getQualified(QualifiedKey key);

    /** A provider of the type's instance, for a component that fetches it later. */
    ProviderFactory getProvider(Class type);
}
