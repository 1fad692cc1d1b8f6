/*
 * Singleton ActionMarker whose static block builds an encoder configuration for ReflectedType. It
 * nests four propertyMap calls around a ConverterFactory(1) core, wrapping them in tags 2, 3 and 4
 * from the inside out. encode cannot return normally: a null first argument reaches throw null,
 * which raises NullPointerException, and any other argument raises ClassCastException.
 */
package unnamed;

public final class BlurLoggerRegistry implements ActionMarker {
    public static final BlurLoggerRegistry INSTANCE = new BlurLoggerRegistry();

    static {
        Class<ReflectedType> cls = ReflectedType.class;
        Class<ReflectedType> cls2 = ReflectedType.class;
        Class<ReflectedType> cls3 = ReflectedType.class;
        EncoderSupport.build(EncoderSupport.propertyMap(ReflectedType.class, EncoderSupport.withTag(EncoderSupport.propertyMap(cls3, EncoderSupport.withTag(EncoderSupport.propertyMap(cls2, EncoderSupport.withTag(EncoderSupport.propertyMap(cls, new ConverterFactory(1)), 2)), 3)), 4)));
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
