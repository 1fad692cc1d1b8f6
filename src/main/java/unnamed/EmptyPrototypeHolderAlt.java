package unnamed;

/**
 * Singleton whose static block registers a type description once, when the class loads.
 */
public final class EmptyPrototypeHolderAlt implements ActionMarker {
    public static final EmptyPrototypeHolderAlt INSTANCE = new EmptyPrototypeHolderAlt();

    static {
        TypeBuilder.register(TypeBuilder.describe(ReflectedType.class, new ConverterFactory(1)));
    }

    @Override
    public void accept(Object obj, Object obj2) {
        if (obj == null) {
            ActionContext context = (ActionContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
