/*
 * Singleton n93 that runs a nested chain of ie5 calls over ss5 at class load; a() never returns
 * normally, throwing on every input.
 */
package unnamed;

public final class FourStepRegistrar implements n93 {
    public static final FourStepRegistrar INSTANCE = new FourStepRegistrar();

    static {
        Class<ss5> cls = ss5.class;
        ie5.s(ie5.m(cls, ie5.p(ie5.m(cls, ie5.p(ie5.m(cls, ie5.p(ie5.m(cls, new sr5(1)), 2)), 3)), 4)));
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
