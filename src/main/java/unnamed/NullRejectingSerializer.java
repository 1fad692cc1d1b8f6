package unnamed;

/**
 * Singleton that always throws from checkAndBind. When the class loads, its static block registers
 * one nested type description with TypeBuilder.
 */
public final class NullRejectingSerializer implements ActionMarker {
    public static final NullRejectingSerializer INSTANCE = new NullRejectingSerializer();

    static {
        // Built inside out: ConverterFactory(1) is linked to ReflectedType, wrapped at index 2,
        // linked again, wrapped at index 3 and linked a last time.
        TypeBuilder.register(TypeBuilder.linkClass(
                ReflectedType.class,
                TypeBuilder.linkIndex(
                        TypeBuilder.linkClass(
                                ReflectedType.class,
                                TypeBuilder.linkIndex(
                                        TypeBuilder.linkClass(
                                                ReflectedType.class,
                                                new ConverterFactory(
                                                        1)
                                        ),
                                        2
                                )
                        ),
                        3
                )
        ));
    }

    @Override
    public final void checkAndBind(Object contraObj, Object superObj) {
        // With a null contraObj, superObj is first cast to Target2 and then throw null raises
        // NullPointerException; otherwise ClassCastException is thrown.
        if (contraObj == null) {
            Target2 element2 = (Target2) superObj;
            throw null;
        }
        throw new ClassCastException();
    }
}
