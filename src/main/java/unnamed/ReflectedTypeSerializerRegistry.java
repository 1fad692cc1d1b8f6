/*
 * Singleton that, when the class loads, registers four nested ReflectedType entries with
 * TypeBuilder.
 */
package unnamed;

public final class ReflectedTypeSerializerRegistry implements ActionMarker {
    public static final ReflectedTypeSerializerRegistry INSTANCE = new ReflectedTypeSerializerRegistry();

    static {
        // Tags run 4, 3, 2 from the outermost entry inward; the innermost entry has no tag and is
        // built by ConverterFactory(1).
        TypeBuilder.build(
                TypeBuilder.withType(ReflectedType.class,
                        TypeBuilder.withTag(
                                TypeBuilder.withType(ReflectedType.class,
                                        TypeBuilder.withTag(
                                                TypeBuilder.withType(ReflectedType.class,
                                                        TypeBuilder.withTag(
                                                                TypeBuilder.withType(ReflectedType.class, new ConverterFactory(1))
                                                        , 2))
                                        , 3))
                        , 4))
        );
    }

    /**
     * Never returns normally: a null s throws NullPointerException after d is cast to Target2, and
     * any other s throws ClassCastException.
     */
    @Override
    public void encode(Object s, Object d) {
        if (s == null) {
            Target2 target = (Target2) d;
            throw null;
        }
        throw new ClassCastException();
    }
}
