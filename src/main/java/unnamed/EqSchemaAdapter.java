/*
 * Adapter whose static block registers an eq5 entry nested three levels deep through ie5 calls;
 * a() throws for both null and non-null input.
 */
package unnamed;

public final class EqSchemaAdapter implements n93 {
    public static final EqSchemaAdapter INSTANCE = new EqSchemaAdapter();

    static {
        ie5.s(ie5.l(eq5.class, ie5.o(ie5.l(eq5.class, ie5.o(ie5.l(eq5.class, new fp5(1)), 2)), 3)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        if (obj == null) {
            o93 target = (o93) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
