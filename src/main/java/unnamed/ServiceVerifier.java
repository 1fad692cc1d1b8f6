/*
 * Exposes one shared instance. Loading the class registers with TypeBuilder a description built
 * from three nested ProtoFieldAnnotation fields: FieldIndex(1) innermost, then tags 2 and 3.
 */
package unnamed;

public final class ServiceVerifier implements ActionMarker {
    public static final ServiceVerifier INSTANCE = new ServiceVerifier();

    static {
        TypeBuilder.register(TypeBuilder.field(ProtoFieldAnnotation.class, TypeBuilder.tag(TypeBuilder.field(ProtoFieldAnnotation.class, TypeBuilder.tag(TypeBuilder.field(ProtoFieldAnnotation.class, new FieldIndex(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            Target2 objectWriter = (Target2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
