/*
 * Holds a shared ActionMarker instance; its static initializer builds a nested type description of
 * ReflectedType through TypeBuilder, wrapping a ConverterFactory(1) entry in layers at indexes 2
 * through 6 from the inside out.
 */
package unnamed;

public final class ReflectedTypeBinder implements ActionMarker {

    public static final ReflectedTypeBinder INSTANCE;

    static {
        INSTANCE = new ReflectedTypeBinder();
        Class cls = ReflectedType.class;
        TypeBuilder.build(TypeBuilder.forType(ReflectedType.class, TypeBuilder.atIndex(TypeBuilder.forType(cls, TypeBuilder.atIndex(TypeBuilder.forType(cls, TypeBuilder.atIndex(TypeBuilder.forType(cls, TypeBuilder.atIndex(TypeBuilder.forType(cls, TypeBuilder.atIndex(TypeBuilder.forType(cls, new ConverterFactory(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void bind(Object obj, Object receiver) {
        if (obj == null) {
            Target2 target = (Target2) receiver;
            throw null;
        }
        throw new ClassCastException();
    }
}
