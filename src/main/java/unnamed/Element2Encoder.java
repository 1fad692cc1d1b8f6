/*
 * Registers an Element2 description with TypeBuilder once, in the static initializer, and exposes
 * one shared encoder. encode throws on every input: throw null when obj is null, otherwise
 * ClassCastException.
 */
package unnamed;

public final class Element2Encoder implements ActionMarker {
    public static final Element2Encoder INSTANCE = new Element2Encoder();

    static {
        Class<Element2> elementClass = Element2.class;
        TypeBuilder.register(TypeBuilder.describeElement(elementClass, TypeBuilder.tagElement(TypeBuilder.describeElement(elementClass, new Factory(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            Target2 target2 = (Target2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
