/*
 * On class load, registers six nested Element2 bindings through TypeBuilder, wrapped with indices
 * 2 through 6 around a Factory(1) core. encode never returns normally: it throws a
 * NullPointerException for a null value and a ClassCastException for anything else.
 */
package unnamed;

public final class SchemaEncoderAll implements ValueEncoder {
    public static final SchemaEncoderAll INSTANCE = new SchemaEncoderAll();

    static {
        TypeBuilder.register(TypeBuilder.bind(Element2.class, TypeBuilder.withIndex(TypeBuilder.bind(Element2.class, TypeBuilder.withIndex(TypeBuilder.bind(Element2.class, TypeBuilder.withIndex(TypeBuilder.bind(Element2.class, TypeBuilder.withIndex(TypeBuilder.bind(Element2.class, TypeBuilder.withIndex(TypeBuilder.bind(Element2.class, new Factory(1)), 2)), 3)), 4)), 5)), 6)));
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
