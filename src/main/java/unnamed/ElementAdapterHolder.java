/*
 * When the class loads, the static initializer registers a type description for Element2 with
 * TypeBuilder once; INSTANCE is the single shared holder.
 */
package unnamed;

public final class ElementAdapterHolder implements ActionMarker {
    public static final ElementAdapterHolder INSTANCE = new ElementAdapterHolder();

    static {
        TypeBuilder.register(TypeBuilder.of(Element2.class, TypeBuilder.withIndex(TypeBuilder.of(Element2.class, new Factory(1)), 2)));
    }

    @Override
    public final void apply(Object obj, Object obj2) {
        if (obj == null) {
            Target2 target = (Target2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
