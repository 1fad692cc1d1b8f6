/*
 * Registers, once when the class loads, a field binding for ScalarIndex built from a FieldIndex(1)
 * binding repeated with argument 2. accept never completes normally: null kind throws
 * NullPointerException, anything else ClassCastException.
 */
package unnamed;

public final class ScalarRegistrar implements ActionMarker {
    public static final ScalarRegistrar INSTANCE = new ScalarRegistrar();

    static {
        Class<ScalarIndex> type = ScalarIndex.class;
        TypeBuilder.register(TypeBuilder.bindField(
                ScalarIndex.class,
                TypeBuilder.repeatField(TypeBuilder.bindField(type, new FieldIndex(1)), 2)));
    }

    @Override
    public final void accept(Object kind, Object action) {
        if (kind == null) {
            o93 decoder = (o93) action;
            throw null;
        }
        throw new ClassCastException();
    }
}
