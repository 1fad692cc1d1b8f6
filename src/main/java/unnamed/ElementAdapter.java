/*
 * Singleton action marker whose class initializer registers a nested Element2 type description
 * once. accept always throws: NullPointerException for a null value, ClassCastException otherwise.
 */
package unnamed;

public final class ElementAdapter implements ActionMarker {
    public static final ElementAdapter INSTANCE = new ElementAdapter();

    static {
        Class<Element2> first = Element2.class;
        Class<Element2> second = Element2.class;
        // Nests three withElementType calls around a Factory(1), wraps the inner two with
        // atElementIndex indices 2 and 3, and registers the outermost result.
        TypeBuilder.register(TypeBuilder.withElementType(Element2.class, TypeBuilder.atElementIndex(TypeBuilder.withElementType(second, TypeBuilder.atElementIndex(TypeBuilder.withElementType(first, new Factory(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object value, Object context) {
        if (value == null) {
            ActionTarget target = (ActionTarget) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
