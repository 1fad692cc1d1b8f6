/*
 * Stateless singleton whose validateCast always throws: a NullPointerException when correctObject
 * is null, otherwise a ClassCastException. A static block registers, through TypeBuilder, five
 * ProtoFieldAnnotation messages nested as fields 2 to 5, with the innermost built from
 * FieldIndex(1).
 */
package unnamed;

public final class TypeCastValidator implements ActionMarker {

    public static final TypeCastValidator INSTANCE = new TypeCastValidator();

    static {
        TypeBuilder.register(TypeBuilder.message(ProtoFieldAnnotation.class,
                TypeBuilder.field(TypeBuilder.message(ProtoFieldAnnotation.class,
                        TypeBuilder.field(TypeBuilder.message(ProtoFieldAnnotation.class,
                                TypeBuilder.field(TypeBuilder.message(ProtoFieldAnnotation.class,
                                        TypeBuilder.field(TypeBuilder.message(ProtoFieldAnnotation.class,
                                                new FieldIndex(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void validateCast(
            final Object correctObject,
            final Object castObject
    ) {
        if (correctObject == null) {
            // The cast runs first, so a castObject that is not a Target2 throws ClassCastException
            // instead.
            final Target2 castTarget2 = (Target2) castObject;
            // deliberately fails with a NullPointerException
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
