/*
 * Adapter whose static block registers a zu5 entry built from an fu5 through ie5; a() throws for
 * both null and non-null input.
 */
package unnamed;

public final class RegistrationAdapter implements n93 {
    public static final RegistrationAdapter INSTANCE = new RegistrationAdapter();

    static {
        ie5.s(ie5.n(zu5.class, new fu5(1)));
    }

    @Override
    public final void a(Object value, Object dispatcher) {
        if (value == null) {
            o93 target = (o93) dispatcher;
            throw null;
        }
        throw new ClassCastException();
    }
}
