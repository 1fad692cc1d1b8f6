/*
 * Singleton verifier whose class initialization registers a converter for ReflectedType with
 * TypeBuilder. accept forwards to verify, which never returns: it throws NullPointerException when
 * the first argument is null and ClassCastException otherwise.
 */
package unnamed;

public final class EqTypeVerifier
        implements ActionMarker {
    public static final EqTypeVerifier INSTANCE;

    static {
        EqTypeVerifier eqTypeVerifier;
        INSTANCE = eqTypeVerifier = new EqTypeVerifier();
        TypeBuilder.register(TypeBuilder.single(ReflectedType.class, new ConverterFactory(1)));
    }

    @Override
    public final void accept(Object object, Object object2) {
        verify(object, object2);
    }

    public final void verify(Object object, Object object2) {
        if (object == null) {
            Target2 target = (Target2) object2;
            throw new NullPointerException();
        }
        throw new ClassCastException();
    }
}
