package unnamed;

public final class ConstantPoolHolder implements ActionMarker {
    public static final ConstantPoolHolder INSTANCE = new ConstantPoolHolder();

    static {
        Class<Element2> cls = Element2.class;
        Class<Element2> cls2 = Element2.class;
        // Three bindings for Element2 are nested, innermost first: factory 1, then values 2 and 3.
        // Only the outermost result is installed, once, at class load.
        TypeBinders.install(TypeBinders.bind(Element2.class,
                TypeBinders.withValue(TypeBinders.bind(cls2,
                        TypeBinders.withValue(TypeBinders.bind(cls, new Factory(1)), 2)), 3)));
    }

    // Never completes normally: a null value ends in a NullPointerException, any other value in a ClassCastException.
    @Override
    public final void apply(Object any, Object target) {
        if (any == null) {
            TypeBinder binder = (TypeBinder) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
