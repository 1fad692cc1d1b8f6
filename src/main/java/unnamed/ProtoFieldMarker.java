/*
 * A singleton ActionMarker. Its static initializer starts from FieldChecks(1), alternately
 * attaches ProtoFieldAnnotation and adds tags 2, 3 and 4, attaches the annotation once more, and
 * passes the result to ProtoFields.build, discarding what build returns. mark never returns
 * normally.
 */
package unnamed;

public final class ProtoFieldMarker implements ActionMarker {

    public static final ProtoFieldMarker INSTANCE = new ProtoFieldMarker();

    static {
        Class<ProtoFieldAnnotation> protoFieldAnnotationClass = ProtoFieldAnnotation.class;
        Class<ProtoFieldAnnotation> protoFieldAnnotationClass2 = ProtoFieldAnnotation.class;
        Class<ProtoFieldAnnotation> protoFieldAnnotationClass3 = ProtoFieldAnnotation.class;
        ProtoFields.build(ProtoFields.attach(ProtoFieldAnnotation.class,
                ProtoFields.withTag(ProtoFields.attach(protoFieldAnnotationClass3,
                        ProtoFields.withTag(ProtoFields.attach(protoFieldAnnotationClass2,
                                ProtoFields.withTag(ProtoFields.attach(protoFieldAnnotationClass, new FieldChecks(1)), 2)), 3)), 4)));
    }

    @Override
    public final void mark(Object value, Object context) {
        if (value == null) {
            MarkerContext markerContext = (MarkerContext) context;
            // throw null raises a NullPointerException, so a null value fails with that and any
            // other value with ClassCastException.
            throw null;
        }
        throw new ClassCastException();
    }
}
