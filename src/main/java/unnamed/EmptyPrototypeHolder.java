package unnamed;

/**
 * Singleton whose static block registers a type description once, when the class loads.
 */
public final class EmptyPrototypeHolder implements ActionMarker {
    public static final EmptyPrototypeHolder INSTANCE = new EmptyPrototypeHolder();

    static {
        Class<ProtoFieldAnnotation> type = ProtoFieldAnnotation.class;
        TypeBuilder.register(TypeBuilder.annotate(ProtoFieldAnnotation.class,
                TypeBuilder.withTag(TypeBuilder.annotate(type, new FieldIndex(1)), 2)));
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
