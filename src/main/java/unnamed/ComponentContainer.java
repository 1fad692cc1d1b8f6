package unnamed;

/**
 * Hands out the dependencies a ComponentFactory builds its component from: one instance per
 * type, or per qualified type (a type registered under a qualifier annotation).
 */
public interface ComponentContainer {
    Object get(Class type);

    Object getQualified(QualifiedKey key);
}
