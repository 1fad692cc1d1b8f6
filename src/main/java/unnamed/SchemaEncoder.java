/*
 * On class load, registers three nested Element2 bindings, wrapped with indices 2 and 3 around a
 * Factory(1) core. encode throws a NullPointerException for a null value and a ClassCastException
 * for any other.
 */
package unnamed;

public final class SchemaEncoder implements ValueEncoder {
    public static final SchemaEncoder INSTANCE = new SchemaEncoder();

    static {
        TypeBuilder.register(TypeBuilder.bind(Element2.class, TypeBuilder.withIndex(TypeBuilder.bind(Element2.class, TypeBuilder.withIndex(TypeBuilder.bind(Element2.class, new Factory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            Target2 encoderContext = (Target2) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
