/*
 * Singleton ActionMarker whose static initializer registers a ProtoFieldAnnotation chain built
 * around a FieldIndex with TypeBuilder once, at class load.
 */
package unnamed;

public final class FieldIndexEncoder implements ActionMarker
{
    public static final FieldIndexEncoder INSTANCE;

    static
    {
        INSTANCE = new FieldIndexEncoder();
        Class<ProtoFieldAnnotation> first = ProtoFieldAnnotation.class;
        Class<ProtoFieldAnnotation> second = ProtoFieldAnnotation.class;
        // The nesting starts from FieldIndex(1) and alternates annotate and withIndex with indexes
        // 2 and 3, with a final annotate, so there are three annotate calls in total.
        TypeBuilder.register(TypeBuilder.annotate(ProtoFieldAnnotation.class, TypeBuilder.withIndex(TypeBuilder.annotate(second, TypeBuilder.withIndex(TypeBuilder.annotate(first, new FieldIndex(1)),
                2)), 3)));
    }

    @Override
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
