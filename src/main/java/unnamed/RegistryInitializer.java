/*
 * Singleton whose class load registers ProtoFieldAnnotation under nested wrappers built from
 * FieldIndex(1) and tags 2 and 3.
 */
package unnamed;

public final class RegistryInitializer implements ActionMarker {
    public static final RegistryInitializer INSTANCE;

    @Override
    public final void accept(Object value, Object target) {
        if (value == null) {
            target = (Target2)target;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        INSTANCE = new RegistryInitializer();
        Class<ProtoFieldAnnotation> clazz = ProtoFieldAnnotation.class;
        // Built innermost first: FieldIndex(1) is wrapped and tagged 2, then wrapped and tagged 3,
        // then wrapped again and registered.
        TypeBuilder.register(TypeBuilder.wrap(ProtoFieldAnnotation.class, TypeBuilder.withTag(TypeBuilder.wrap(clazz, TypeBuilder.withTag(TypeBuilder.wrap(clazz, new FieldIndex(1)), 2)), 3)));
    }
}
