/*
 * Exposes one shared instance. Its class initialization passes a nested type description to
 * TypeBuilder.build, and its handle method always throws.
 */
package unnamed;

public final class ReflectedTypeAdapter implements ActionMarker {

    public static final ReflectedTypeAdapter INSTANCE = new ReflectedTypeAdapter();

    static {
        // Three withType layers for ReflectedType wrap ConverterFactory(1), with tags 2 and 3
        // added from the inside out; the built result is not kept.
        TypeBuilder.build(TypeBuilder.withType(ReflectedType.class, TypeBuilder.withTag(TypeBuilder.withType(ReflectedType.class, TypeBuilder.withTag(TypeBuilder.withType(ReflectedType.class, new ConverterFactory(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object target, Object value) {
        // A non-null target is rejected; a null target only has the context type-checked.
        if (target == null) {
            ActionContext context = (ActionContext) value;
            // throw null raises a NullPointerException, so handle never returns normally.
            throw null;
        }
        throw new ClassCastException();
    }
}
