/*
 * Singleton encoder. When the class loads, it builds a type description that nests Element2
 * properties; its encode method writes nothing to the context.
 */
package unnamed;

public final class ThrowingWriter implements ActionMarker {
    public static final ThrowingWriter INSTANCE = new ThrowingWriter();

    static {
        Class<Element2> mapElementClass = Element2.class;
        Class<Element2> elementClass = Element2.class;
        // Read from the inside out: the innermost property carries field tag 1, and each outer
        // withTag adds tag 2 and then tag 3.
        TypeBuilder.build(TypeBuilder.withProperty(Element2.class, TypeBuilder.withTag(TypeBuilder.withProperty(elementClass, TypeBuilder.withTag(TypeBuilder.withProperty(mapElementClass, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Every input fails: null with a NullPointerException, anything else with a ClassCastException.
        if (value == null) {
            Target2 t = (Target2) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
