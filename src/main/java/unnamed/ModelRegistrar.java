/*
 * Registers a type description for Element2, built through TypeBuilder from Factory(1) and index
 * 2, once when the class is initialized.
 */
package unnamed;

public final class ModelRegistrar implements ActionMarker {
    public static final ModelRegistrar INSTANCE = new ModelRegistrar();

    static {
        // Static initializers run in source order, so this runs after INSTANCE is created.
        Class<Element2> type = Element2.class;
        TypeBuilder.register(TypeBuilder.ofField(Element2.class,
                TypeBuilder.withIndex(TypeBuilder.ofField(type, new Factory(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            Target2 target = (Target2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
