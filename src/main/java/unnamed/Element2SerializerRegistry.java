/*
 * Singleton that, when the class loads, registers Element2 with TypeBuilder as an entry tagged 2
 * wrapping an Element2 entry built by Factory(1).
 */
package unnamed;

public final class Element2SerializerRegistry implements ActionMarker {
    public static final Element2SerializerRegistry INSTANCE = new Element2SerializerRegistry();

    static {
        TypeBuilder.build(
                TypeBuilder.withElement(Element2.class,
                        TypeBuilder.withElementTag(
                                TypeBuilder.withElement(Element2.class, new Factory(1)),
                                2))
        );
    }

    /**
     * Never returns normally: a null s throws NullPointerException, and any other s throws
     * ClassCastException.
     */
    @Override
    public void encode(Object s, Object d) {
        if (s == null) {
            Target2 target = (Target2) d;
            throw null;
        }
        throw new ClassCastException();
    }
}
