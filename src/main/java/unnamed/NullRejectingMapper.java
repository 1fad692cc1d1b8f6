/*
 * Singleton n93 whose static initializer, run at class load, nests ie5 calls over ss5.class around
 * an sr5 and passes the result to ie5.s.
 */
package unnamed;

public final class NullRejectingMapper implements n93 {
    public static final NullRejectingMapper INSTANCE = new NullRejectingMapper();

    static {
        Class<ss5> innerType = ss5.class;
        Class<ss5> middleType = ss5.class;
        ie5.s(ie5.m(ss5.class, ie5.p(ie5.m(middleType, ie5.p(ie5.m(innerType, new sr5(1)), 2)), 3)));
    }

    // Every input fails: null with a NullPointerException, anything else with a ClassCastException.
    @Override
    public final void a(Object value, Object context) {
        if (value == null) {
            o93 encoderContext = (o93) context;
            // The context cast runs first, so a context that is not an o93 turns the null case
            // into a ClassCastException.
            throw null;
        }
        throw new ClassCastException();
    }
}
