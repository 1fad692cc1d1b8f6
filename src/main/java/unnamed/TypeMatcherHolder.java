/*
 * Singleton ActionMarker whose static initializer registers a converter built by nesting five
 * ReflectedType descriptors around ConverterFactory(1), wrapping the inner levels with indices 2
 * to 5. Its mark method never returns normally.
 */
package unnamed;

public final class TypeMatcherHolder implements ActionMarker {
    public static final TypeMatcherHolder INSTANCE = new TypeMatcherHolder();

    static {
        TypeBuilder.register(
                TypeBuilder.of(ReflectedType.class,
                        TypeBuilder.wrap(TypeBuilder.of(ReflectedType.class,
                                TypeBuilder.wrap(TypeBuilder.of(ReflectedType.class,
                                        TypeBuilder.wrap(TypeBuilder.of(ReflectedType.class,
                                                TypeBuilder.wrap(TypeBuilder.of(ReflectedType.class, new ConverterFactory(1)), 2)), 3)), 4)), 5)));
    }

    /**
     * A null node ends in a NullPointerException from throw null, after target is cast to Marker.
     * Any other node ends in a ClassCastException.
     */
    @Override
    public final void mark(Object node, Object target) {
        if (node == null) {
            Marker marker = (Marker) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
