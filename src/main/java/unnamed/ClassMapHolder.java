/*
 * Holds a singleton marker whose class initialisation registers a nested ProtoFieldAnnotation type
 * description with TypeBuilder, and whose encode method throws for any input.
 */
package unnamed;

public final class ClassMapHolder implements ActionMarker {

    public static final ClassMapHolder INSTANCE = new ClassMapHolder();

    static {
        // Built from the inside out. The innermost wrapper holds FieldIndex(1), and each outer
        // wrapper is tagged 2, then 3 and so on up to 7, giving seven wrapped levels in all.
        // Registration runs once, when the class is first initialised, for example on first access
        // to INSTANCE.
        TypeBuilder.register(
                TypeBuilder.wrap(
                        ProtoFieldAnnotation.class,
                        TypeBuilder.withTag(
                                TypeBuilder.wrap(
                                        ProtoFieldAnnotation.class,
                                        TypeBuilder.withTag(
                                                TypeBuilder.wrap(
                                                        ProtoFieldAnnotation.class,
                                                        TypeBuilder.withTag(
                                                                TypeBuilder.wrap(
                                                                        ProtoFieldAnnotation.class,
                                                                        TypeBuilder.withTag(
                                                                                TypeBuilder.wrap(
                                                                                        ProtoFieldAnnotation.class,
                                                                                        TypeBuilder.withTag(
                                                                                                TypeBuilder.wrap(
                                                                                                        ProtoFieldAnnotation.class,
                                                                                                        TypeBuilder.withTag(
                                                                                                                TypeBuilder.wrap(
                                                                                                                        ProtoFieldAnnotation.class,
                                                                                                                        new FieldIndex(1)),
                                                                                                                2)),
                                                                                                3)),
                                                                                4)),
                                                                5)),
                                                        6)),
                                        7)));
    }

    // Rejects every value.
    @Override
    public final void encode(Object capturedArg, Object capturedResult) {
        // A null argument raises NullPointerException through throw null, after the result is cast
        // to Target2; any other argument raises ClassCastException.
        if (capturedArg == null) {
            Target2 context = (Target2) capturedResult;
            throw null;
        }
        throw new ClassCastException();
    }
}
