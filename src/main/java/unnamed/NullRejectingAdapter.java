package unnamed;

/**
 * Singleton whose checkAndBind never returns normally. Its class initializer registers a nested
 * type description with TypeBuilder once, when the class is loaded.
 */
public final class NullRejectingAdapter implements ActionMarker {
    public static final NullRejectingAdapter INSTANCE = new NullRejectingAdapter();

    static {
        // Built inside out: Factory(1) is bound to Element2, wrapped at index 2, bound again,
        // wrapped at index 3 and bound once more.
        TypeBuilder.register(TypeBuilder.bindClass(
                Element2.class,
                TypeBuilder.bindIndex(
                        TypeBuilder.bindClass(
                                Element2.class,
                                TypeBuilder.bindIndex(
                                        TypeBuilder.bindClass(
                                                Element2.class,
                                                new Factory(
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
        // A null first argument casts superObj (which fails with ClassCastException when it is not
        // a Target2) and then throws null, which raises NullPointerException. A non-null first
        // argument throws ClassCastException.
        if (contraObj == null) {
            Target2 element2 = (Target2) superObj;
            throw null;
        }
        throw new ClassCastException();
    }
}
