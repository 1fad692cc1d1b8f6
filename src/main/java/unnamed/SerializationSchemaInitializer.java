/*
 * Loading the class registers a six-level SchemaElement field schema, with tags 2 through 6
 * wrapping a FieldIndex(1) leaf, and creates one shared INSTANCE. encode never returns: a null
 * value throws NullPointerException and any other value throws ClassCastException.
 */
package unnamed;

public final class SerializationSchemaInitializer implements Encoder {
    public static final SerializationSchemaInitializer INSTANCE = new SerializationSchemaInitializer();

    static {
        EncoderSchema.register(EncoderSchema.field(SchemaElement.class,
                EncoderSchema.atTag(EncoderSchema.field(SchemaElement.class,
                EncoderSchema.atTag(EncoderSchema.field(SchemaElement.class,
                EncoderSchema.atTag(EncoderSchema.field(SchemaElement.class,
                EncoderSchema.atTag(EncoderSchema.field(SchemaElement.class,
                EncoderSchema.atTag(EncoderSchema.field(SchemaElement.class, new FieldIndex(1)), 2)), 3)), 4)), 5)), 6)));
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
