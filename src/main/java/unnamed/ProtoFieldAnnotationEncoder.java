/*
 * Registers a ProtoFieldAnnotation field description with TypeBuilder once, in the static
 * initializer, and exposes one shared encoder. encode throws on every input: throw null when obj
 * is null, otherwise ClassCastException.
 */
package unnamed;

public final class ProtoFieldAnnotationEncoder implements ActionMarker {
    public static final ProtoFieldAnnotationEncoder INSTANCE = new ProtoFieldAnnotationEncoder();
    static {
        Class<ProtoFieldAnnotation> annotationClass = ProtoFieldAnnotation.class;
        TypeBuilder.register(TypeBuilder.describeField(annotationClass, TypeBuilder.tagField(TypeBuilder.describeField(annotationClass, new FieldIndex(1)), 2)));
    }
    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            Target2 target2 = (Target2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
