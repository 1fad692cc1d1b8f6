/*
 * Singleton ActionMarker whose static block registers a type description: a ProtoFieldAnnotation
 * field with tag 2 wrapping another with FieldIndex 1.
 */
package unnamed;

public final class SerializerHolder2 implements ActionMarker {
    public static final SerializerHolder2 INSTANCE = new SerializerHolder2();

    @Override
    public final void accept(Object value, Object obj) {
        // A non-null value is refused with ClassCastException before obj is cast to Target2.
        if (value != null) {
            throw new ClassCastException();
        }
        Target2 target = (Target2) obj;
        throw null;
    }

    static {
        TypeBuilder.register(
                TypeBuilder.field(
                        ProtoFieldAnnotation.class,
                        TypeBuilder.tag(
                                TypeBuilder.field(
                                        ProtoFieldAnnotation.class,
                                        new FieldIndex(1)),
                                2)));
    }
}
