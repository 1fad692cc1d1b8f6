/*
 * Registers, once when the class loads, a binding for ReflectedType built from a
 * ConverterFactory(1) binding repeated with argument 2. accept never completes normally: null kind
 * throws NullPointerException, anything else ClassCastException.
 */
package unnamed;

public final class ReflectionRegistrar implements ActionMarker {
    public static final ReflectionRegistrar INSTANCE = new ReflectionRegistrar();

    static {
        Class<ReflectedType> type = ReflectedType.class;
        TypeBuilder.register(TypeBuilder.bindKind(
                ReflectedType.class,
                TypeBuilder.repeatKind(TypeBuilder.bindKind(type, new ConverterFactory(1)), 2)));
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
