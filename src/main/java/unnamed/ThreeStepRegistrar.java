/*
 * Singleton n93 that runs a nested chain of ie5 calls over zu5 at class load; a() always throws
 * instead of returning.
 */
package unnamed;

public final class ThreeStepRegistrar implements n93 {
    public static final ThreeStepRegistrar INSTANCE = new ThreeStepRegistrar();

    static {
        Class<zu5> cls = zu5.class;
        ie5.s(ie5.n(cls, ie5.q(ie5.n(cls, ie5.q(ie5.n(cls, new fu5(1)), 2)), 3)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        if (obj == null) {
            o93 context = (o93) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
