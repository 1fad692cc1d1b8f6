/*
 * Singleton ActionMarker whose static initializer builds a chain of Element2 annotations around a
 * Factory and registers it with TypeBuilder once, when the class is loaded.
 */
package unnamed;

public final class FieldAnnotationEncoder implements ActionMarker
{

    public static final FieldAnnotationEncoder INSTANCE;

    static
    {
        INSTANCE = new FieldAnnotationEncoder();
        Class<Element2> first = Element2.class;
        Class<Element2> second = Element2.class;
        Class<Element2> third = Element2.class;
        Class<Element2> fourth = Element2.class;
        Class<Element2> fifth = Element2.class;
        // The chain is built from the inside out: Factory(1) is annotated with Element2, then
        // wrapped with position 2, annotated again, and so on up to position 6, and one final
        // annotation is added before registration, giving six annotateElement calls in all.
        TypeBuilder.register(TypeBuilder.annotateElement(Element2.class,
                TypeBuilder.withPosition(TypeBuilder.annotateElement(fifth, TypeBuilder.withPosition(TypeBuilder.annotateElement(fourth, TypeBuilder.withPosition(TypeBuilder.annotateElement(third, TypeBuilder.withPosition(TypeBuilder.annotateElement(second, TypeBuilder.withPosition(TypeBuilder.annotateElement(first, new Factory(1)),
                        2)), 3)), 4)), 5)), 6)));
    }

    @Override // unnamed.ActionMarker
    public final void accept(Object value, Object sink)
    {
        if (value == null)
        {
            Target2 target = (Target2) sink;
            throw null;
        }
        throw new ClassCastException();
    }
}
