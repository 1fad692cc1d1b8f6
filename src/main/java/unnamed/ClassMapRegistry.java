package unnamed;

/**
 * Singleton marker whose only work is the class-load descriptor build and a bind that never
 * completes normally.
 */
public final class ClassMapRegistry implements ActionMarker {

    final public static ClassMapRegistry INSTANCE = new ClassMapRegistry();

    // Builds the nested descriptor chain when the class loads; the result is not kept.
    static {
        Class<ProtoFieldAnnotation> innerType = ProtoFieldAnnotation.class;
        Class<ProtoFieldAnnotation> middleType = ProtoFieldAnnotation.class;
        // Three levels of the same annotation type: the innermost wrap holds FieldIndex(1), and
        // withIndex numbers the outer two as 2 and 3.
        TypeBuilder.build(TypeBuilder.wrap(ProtoFieldAnnotation.class, TypeBuilder.withIndex(TypeBuilder.wrap(middleType, TypeBuilder.withIndex(TypeBuilder.wrap(innerType, new FieldIndex(1)), 2)), 3)));
    }

    // Stripped implementation: it always fails.
    @Override
    public final void bind(Object target, Object source) {
        if (target == null) {
            Target2 boundTarget = (Target2) source;
            throw null;
        }
        throw new ClassCastException();
    }
}
