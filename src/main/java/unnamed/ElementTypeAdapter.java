package unnamed;

public final class ElementTypeAdapter implements ActionMarker {

    public static final ElementTypeAdapter INSTANCE = new ElementTypeAdapter();

    static {
        // Built once at class load: Element2 wrapped twice, with the outer layer tagged 2.
        TypeBuilder.build(TypeBuilder.withElementType(Element2.class, TypeBuilder.withElementTag(TypeBuilder.withElementType(Element2.class, new Factory(1)), 2)));
    }

    @Override
    public final void handle(Object target, Object value) {
        // A non-null target is rejected; a null target only has the context type-checked.
        if (target == null) {
            ActionContext context = (ActionContext) value;
            throw null;
        }
        throw new ClassCastException();
    }
}
