/*
 * Singleton verifier whose class initialization registers with TypeBuilder a ProtoFieldAnnotation
 * type nested three levels deep, with field index 1 innermost and indices 2 and 3 wrapped around
 * it.
 */
package unnamed;

public final class SsTypeVerifier
        implements ActionMarker {
    public static final SsTypeVerifier INSTANCE;

    static {
        SsTypeVerifier ssTypeVerifier;
        INSTANCE = ssTypeVerifier = new SsTypeVerifier();
        TypeBuilder.register(TypeBuilder.combine(ProtoFieldAnnotation.class, TypeBuilder.withIndex(TypeBuilder.combine(ProtoFieldAnnotation.class, TypeBuilder.withIndex(TypeBuilder.combine(ProtoFieldAnnotation.class, new FieldIndex(1)), 2)), 3)));
    }

    /**
     * Never returns normally: a null first argument gives NullPointerException, anything else
     * ClassCastException.
     */
    @Override
    public final void verify(Object object, Object object2) {
        if (object == null) {
            Target2 target = (Target2) object2;
            throw new NullPointerException();
        }
        throw new ClassCastException();
    }
}
