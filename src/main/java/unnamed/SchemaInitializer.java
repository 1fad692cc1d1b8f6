/*
 * Loading the class registers a three-level nested Element2 schema, with tags 2 and 3 around a
 * Factory(1) leaf. encode never returns: a null value throws NullPointerException and anything
 * else throws ClassCastException.
 */
package unnamed;

public final class SchemaInitializer implements Encoder {
    public static final SchemaInitializer INSTANCE = new SchemaInitializer();

    static {
        EncoderSchema.register(EncoderSchema.nestedField(Element2.class,
                EncoderSchema.atNestedTag(EncoderSchema.nestedField(Element2.class,
                EncoderSchema.atNestedTag(EncoderSchema.nestedField(Element2.class, new Factory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            Target2 target = (Target2) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
