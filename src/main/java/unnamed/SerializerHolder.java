/*
 * Registers a nested field annotation chain at class load and exposes a singleton encoder whose
 * accept always throws.
 */
package unnamed;

public final class SerializerHolder implements Encoder {
    public static final SerializerHolder INSTANCE = new SerializerHolder();

    static {
        // Builds four nested ProtoFieldAnnotation levels with indices 1 to 4, innermost first, and
        // registers them once when the class initialises.
        TypeBuilder.register(TypeBuilder.field(ProtoFieldAnnotation.class,
                TypeBuilder.wrap(TypeBuilder.field(ProtoFieldAnnotation.class,
                        TypeBuilder.wrap(TypeBuilder.field(ProtoFieldAnnotation.class,
                                TypeBuilder.wrap(TypeBuilder.field(ProtoFieldAnnotation.class,
                                        new FieldIndex(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object value, Object target) {
        // A null value ends in NullPointerException from throw null; any other value ends in
        // ClassCastException.
        if (value == null) {
            Target2 output = (Target2) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
