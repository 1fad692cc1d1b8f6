/*
 * Registers a type description for ProtoFieldAnnotation, built through TypeBuilder from
 * FieldIndex(1) and tag 2, once at class initialization.
 */
package unnamed;

public final class SerializerRegistrar implements ActionMarker {
    public static final SerializerRegistrar INSTANCE = new SerializerRegistrar();

    static {
        // Static initializers run in source order, so this runs after INSTANCE is created.
        Class<ProtoFieldAnnotation> type = ProtoFieldAnnotation.class;
        TypeBuilder.register(TypeBuilder.of(ProtoFieldAnnotation.class,
                TypeBuilder.withTag(TypeBuilder.of(type, new FieldIndex(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            Target2 target = (Target2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
