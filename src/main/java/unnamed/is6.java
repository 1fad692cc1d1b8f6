/*
 * Shared singleton whose static block runs a nested chain of ie5 and zu5 calls once. a() always
 * throws: NullPointerException for a null value and ClassCastException otherwise.
 */
package unnamed;

public final class is6 implements n93 {
    public static final is6 a = new is6();

    static {
        ie5.s(ie5.n(zu5.class, ie5.q(ie5.n(zu5.class, ie5.q(ie5.n(zu5.class, ie5.q(ie5.n(zu5.class, new fu5(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object value, Object encoderContext) {
        if (value == null) {
            o93 context = (o93) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
