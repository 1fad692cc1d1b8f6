/*
 * Registers encoding for ProtoField once, in a static initializer, by nesting binds.
 * FieldEncoder(1) is bound first, then each step adds the next tag from 2 to 7 and binds again,
 * and the outermost bind is finished. The shared singleton's accept method never completes
 * normally.
 */
package unnamed;

public final class TypeRegistry implements ActionMarker {
    public static final TypeRegistry INSTANCE = new TypeRegistry();

    static {
        Class<ProtoField> first = ProtoField.class;
        Class<ProtoField> second = ProtoField.class;
        Class<ProtoField> third = ProtoField.class;
        Class<ProtoField> fourth = ProtoField.class;
        Class<ProtoField> fifth = ProtoField.class;
        Class<ProtoField> sixth = ProtoField.class;
        EncoderConfig.finish(EncoderConfig.bind(ProtoField.class,
                EncoderConfig.withTag(EncoderConfig.bind(sixth,
                EncoderConfig.withTag(EncoderConfig.bind(fifth,
                EncoderConfig.withTag(EncoderConfig.bind(fourth, EncoderConfig.withTag(EncoderConfig.bind(third, EncoderConfig.withTag(EncoderConfig.bind(second, EncoderConfig.withTag(EncoderConfig.bind(first, new FieldEncoder(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public void accept(Object value, Object target) {
        // A null value first casts the target to Target2, so a target of another type raises
        // ClassCastException; otherwise throw null raises NullPointerException. Any non-null value
        // always gets ClassCastException.
        if (value == null) {
            Target2 typedTarget = (Target2) target;
            throw null;
        }

        throw new ClassCastException();
    }
}
