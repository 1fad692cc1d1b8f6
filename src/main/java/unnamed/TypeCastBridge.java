package unnamed;

public final class TypeCastBridge implements n93 {
    public static final TypeCastBridge INSTANCE = new TypeCastBridge();

    static {
        // Runs once at class load; the nested result is not stored.
        ie5.s(ie5.n(zu5.class, ie5.q(ie5.n(zu5.class, ie5.q(ie5.n(zu5.class, new fu5(1)), 2)), 3)));
    }

    // Never encodes anything: a null value fails with a NullPointerException, any other value is rejected.
    @Override
    public final void a(Object value, Object context) {
        if (value == null) {
            // A context that is not an o93 fails here with ClassCastException before the
            // NullPointerException.
            o93 encoderContext = (o93) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
