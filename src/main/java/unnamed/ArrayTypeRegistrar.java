/*
 * Holds one shared instance and, when the class is initialised, registers Element2 with
 * TypeBuilder after annotating it with a Factory(1), a nested tag of 2, and a second nested
 * annotation.
 */
package unnamed;

public final class ArrayTypeRegistrar implements ActionMarker {
    public static final ArrayTypeRegistrar INSTANCE = new ArrayTypeRegistrar();

    @Override
    public final void accept(Object obj, Object target) {
        if (obj == null) {
            Target2 target2 = (Target2) target;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        Class<Element2> type = Element2.class;
        TypeBuilder.register(TypeBuilder.annotateNested(Element2.class, TypeBuilder.withNestedTag(TypeBuilder.annotateNested(type, new Factory(1)), 2)));
    }
}
