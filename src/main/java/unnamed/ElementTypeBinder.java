/*
 * Holds a shared ActionMarker instance; its static initializer builds a nested type description of
 * Element2 through TypeBuilder, wrapping a Factory(1) entry at field indexes 2, 3 and 4 from the
 * inside out.
 */
package unnamed;

public final class ElementTypeBinder implements ActionMarker {

    public static final ElementTypeBinder INSTANCE;

    static {
        INSTANCE = new ElementTypeBinder();
        Class cls = Element2.class;
        TypeBuilder.build(TypeBuilder.forElementType(Element2.class, TypeBuilder.atFieldIndex(TypeBuilder.forElementType(cls, TypeBuilder.atFieldIndex(TypeBuilder.forElementType(cls, TypeBuilder.atFieldIndex(TypeBuilder.forElementType(cls, new Factory(1)), 2)), 3)), 4)));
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
