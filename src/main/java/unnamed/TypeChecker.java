/*
 * Singleton ActionMarker whose static block registers nested type bindings with TypeBuilder when
 * the class loads. Its mark method never returns normally: a null key reaches throw null, and any
 * other key throws ClassCastException.
 */
package unnamed;

public final class TypeChecker implements ActionMarker {
    public static final TypeChecker INSTANCE = new TypeChecker();

    static {
        Class class_ = RegisteredType.class;
        Class class1 = RegisteredType.class;
        Class class2 = RegisteredType.class;
        TypeBuilder.register(TypeBuilder.bind(class_, TypeBuilder.withIndex(TypeBuilder.bind(class1, TypeBuilder.withIndex(TypeBuilder.bind(class2, new FieldIndex(1)), 2)), 3)));
    }

    @Override
    public final void mark(Object key, Object action) {
        if (key == null) {
            ActionTarget target = (ActionTarget) action;
            throw null;
        }

        throw new ClassCastException();
    }
}
