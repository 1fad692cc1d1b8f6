/*
 * A singleton ActionMarker. Its class initializer builds nested ReflectedType descriptors through
 * TypeBuilder, and its mark method never returns normally.
 */
package unnamed;

public final class PairActionHandler implements ActionMarker {
    /**
     * Field initializers and static blocks run in textual order, so INSTANCE exists before the
     * descriptor chain below is built.
     */
    public static final PairActionHandler INSTANCE = new PairActionHandler();

    static {
        // Builds nested ReflectedType descriptors with indices 1 to 4; the result is not kept.
        TypeBuilder.finish(
                TypeBuilder.bind(
                        ReflectedType.class,
                        TypeBuilder.withIndex(
                                TypeBuilder.bind(
                                        ReflectedType.class,
                                        TypeBuilder.withIndex(
                                                TypeBuilder.bind(
                                                        ReflectedType.class,
                                                        TypeBuilder.withIndex(
                                                                TypeBuilder.bind(
                                                                        ReflectedType.class,
                                                                        new ConverterFactory(1)
                                                                ),
                                                                2
                                                        )
                                                ),
                                                3
                                        )
                                ),
                                4
                        )
                )
        );
    }

    @Override
    public final void mark(Object obj, Object obj2) {
        // With a null first argument, the second is cast to Point, which throws ClassCastException
        // for a non-null non-Point, and then throw null raises NullPointerException. Any non-null
        // first argument gets ClassCastException.
        if (obj == null) {
            Point point = (Point) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
